package app.model;

import java.util.ArrayList;

/**
 * 配置列表
 *
 */

public class ConfigList extends ArrayList<OptionItem> {

}
