/*
 * Pairs a long config id with a name string.
 */
package app.model;

/**
 * 配置引用
 *
 */

public class ConfigRef {

    public long configId;
    public String configName;
}
