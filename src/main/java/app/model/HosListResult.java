/*
 * Wraps a list of Hospital records in its hosList field.
 */
package app.model;

import java.util.List;

/**
 * 医院列表结果
 *
 */

public class HosListResult {

    public List<Hospital> hosList;
}
