package app.data.model;

/**
 * 配置项 (duty type)
 */
public class ListItem {
    public int configId;
    public String configName;
}
