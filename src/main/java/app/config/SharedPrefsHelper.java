package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * SharedPreferences 操作辅助类
 */
public class SharedPrefsHelper {

    public static SharedPrefsHelper instance;
    public Context context;

    public SharedPrefsHelper(Context context) {
        this.context = context;
    }

    /**
     * Keeps the first context passed for the life of the process; later calls ignore their
     * argument. All methods use the default preferences file.
     */
    public static synchronized SharedPrefsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefsHelper(context);
        }

        return instance;
    }

    public void putString(String name, String propValues) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(name, propValues);
        // commit() writes synchronously and blocks the calling thread until the value is saved.
        editor.commit();
    }

    /**
     * Get an integer property's value from sharedPreferences.
     *
     * @param name
     *            The property name.
     * @return The integer value bound to the given property name.
     */
    public int getInt2(String name) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key returns 0; a key stored under another type makes getInt throw
        // ClassCastException.
        return pref.getInt(name, 0);
    }

    /**
     * Set an integer value to sharedPreference bound to the given property
     * name.
     *
     * @param name   The property name.
     * @param values The value to be set.
     */
    public void putInt(String name, int values) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(name, values);
        editor.commit();
    }

    public void putLong(String name, Long values) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        // values is unboxed here, so a null Long throws NullPointerException.
        editor.putLong(name, values);
        editor.commit();
    }
}
