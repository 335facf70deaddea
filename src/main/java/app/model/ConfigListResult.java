/*
 * Wraps a list of ConfigRef id-and-name entries in one public field.
 */
package app.model;

import java.util.List;

/**
 * 配置
 *
 */

public class ConfigListResult {

    public List<ConfigRef> list;
}
