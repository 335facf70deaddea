/*
 * Stores the current rescue id, the helper id and the helper's user signature, plus a location
 * status for each rescue, in shared preferences through one shared RescuePrefs object. Writes go
 * through the SharedPrefsHelper store. The ids are read back from the default SharedPreferences of
 * the store's context. Changing the rescue id resets the status kept for the old id.
 */
package app.rescue.prefs;

import android.content.Context;
import android.preference.PreferenceManager;

import app.config.SharedPrefsHelper;
import app.data.model.DoctorSessionInfo;

/**
 * Keeps rescue and helper state in SharedPreferences.
 */
public class RescuePrefs {
    /**
     * Created by the first getInstance call and reused after that, so the context passed to later
     * calls is ignored.
     */
    public static RescuePrefs instance;
    public SharedPrefsHelper store;

    public RescuePrefs(Context context) {
        store = SharedPrefsHelper.getInstance(context);
    }

    public static RescuePrefs getInstance(Context context) {
        if (instance == null)
            instance = new RescuePrefs(context);
        return instance;
    }

    /**
     * Example: with 5 stored and 7 passed, the status under "updateRescueLocationStatus5" is set
     * to 0 and then 7 is saved; passing 5 again leaves it untouched. With nothing stored, id reads
     * as 0, so key 0's status is reset.
     */
    public void setRescueId(long rescueId) {
        long id = PreferenceManager.getDefaultSharedPreferences(store.context).getLong("rescueId", 0);
        // a new rescue id resets the location status stored for the previous one
        if (rescueId != id)
            setRescueLocationStatus(id, 0);
        store.putLong("rescueId", Long.valueOf(rescueId));
    }

    public void setHelperInfo(DoctorSessionInfo doctorSessionInfo) {
        store.putLong("helperId", Long.valueOf(doctorSessionInfo.helperId));
        store.putString("helperImUserSig", doctorSessionInfo.userSig);
    }

    public long getHelperId() {
        return PreferenceManager.getDefaultSharedPreferences(store.context).getLong("helperId", 0);
    }

    public long getRescueId() {
        return PreferenceManager.getDefaultSharedPreferences(store.context).getLong("rescueId", 0);
    }

    /**
     * The key is a fixed prefix followed by the rescue id, so each rescue keeps its own status
     * entry.
     */
    public void setRescueLocationStatus(long key, int status) {
        store.putInt("updateRescueLocationStatus" + key, status);
    }

    public int getRescueLocationStatus(long key) {
        return store.getInt2("updateRescueLocationStatus" + key);
    }
}
