/*
 * Wraps a list of MedicalOption entries in one public field.
 */
package app.model;

import java.util.List;

/**
 * 选项
 *
 */

public class OptListResult {

    public List<MedicalOption> list;
}
