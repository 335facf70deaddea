/*
 * Config option entry whose isOther is a null-tolerant, exact match of configName against one
 * literal.
 */
package app.model;

import android.text.TextUtils;

/**
 * 配置
 *
 */

public class OptionItem {

    public int configId;
    public int configType;
    public String configName;
    public String otherInput;

    public boolean isOther() {
        return TextUtils.equals(configName, "其他");
    }
}
