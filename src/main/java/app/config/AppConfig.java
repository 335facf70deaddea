/*
 * Lazily created singleton that stores the center id and token in the default shared preferences
 * through SharedPrefsHelper; later calls ignore their context.
 */
package app.config;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * app配置
 */

public class AppConfig {

    public static AppConfig instance;

    public SharedPrefsHelper prefs;

    public AppConfig(Context context) {
        this.prefs = SharedPrefsHelper.getInstance(context);
    }

    public static AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfig(context);
        }
        return instance;
    }

    public int getCenterId() {
        // Returns 0 when no center id is stored.
        return prefs.getInt2("centerId");
    }

    public String getApiVersion() {
        return "v2";
    }

    public String getToken() {
        // Reads the same preferences setToken writes, giving an empty string when unset.
        return PreferenceManager.getDefaultSharedPreferences(prefs.context).getString("token", "");
    }

    public void setCenterId(int centerId) {
        prefs.putInt("centerId", centerId);
    }

    public void setToken(String token) {
        prefs.putString("token", token);
    }

}
