/*
 * Keeps the doctor's session in key-value preferences: doctor id, duty status, rescue id, the
 * third flag, the EMR switch and a pushed rescue message tied to a rescue id. Getters read the
 * default SharedPreferences of the helper's context, and setters write through SharedPrefsHelper.
 * saveLoginInfo also passes center id and token to AppConfig. clearSession and setDutyStatus(2)
 * reset the rescue data.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.config.AppConfig;
import app.config.SharedPrefsHelper;
import app.data.model.DoctorSessionInfo;

public class SessionPrefs {

    public static SessionPrefs instance;
    public SharedPrefsHelper store;
    public Context context;

    public SessionPrefs(Context context) {
        this.store = SharedPrefsHelper.getInstance(context);
        this.context = context;
    }

    /**
     * Builds the shared instance on the first call only; later calls return it and ignore the
     * context they pass.
     */
    public static SessionPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SessionPrefs(context);
        }
        return instance;
    }

    public long getDocId () {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(store.context);
        // Gives 0 both when no id was ever saved and after clearSession.
        return prefs.getLong("docId", 0);
    }

    public int getDutyStatus() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(store.context);
        return prefs.getInt("dutyStatus", 0);
    }

    public long getRescueId() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(store.context);
        return prefs.getLong("rescueId", 0);
    }

    public int getEmrSwitch() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(store.context);
        return prefs.getInt("emrSwitch", 0);
    }

    public boolean isEmrEnabled() {
        return getEmrSwitch() == 1;
    }

    public boolean isThird() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(store.context);
        // True only when the stored int is exactly 1; a missing key reads as 0, so false.
        return prefs.getInt("isThird", 0) == 1;
    }

    /**
     * Id, signature and third flag go to this store, while center id and token go to AppConfig.
     */
    public void saveLoginInfo(DoctorSessionInfo info) {
        store.putLong("docId", info.docId);
        store.putString("docImUserSig", info.userSig);
        store.putInt("isThird", info.isThird);
        AppConfig.getInstance(context).setCenterId(info.centerId);
        AppConfig.getInstance(context).setToken(info.token);
    }

    public void setRescueId(long rescueId) {
        store.putLong("rescueId", rescueId);
    }

    public void setRescueCenterId(int centerId) {
        store.putInt("rescueCenterId", centerId);
    }

    public void clearSession() {

        store.putLong("docId", 0L);
        // Duty status is reset to 2, not 0, the same value for which setDutyStatus also clears the
        // rescue data.
        store.putInt("dutyStatus", 2);
        store.putLong("hosId", 0L);
        store.putLong("rescueId", 0L);
        store.putInt("dutyType", 0);
        store.putInt("isThird", 0);
        AppConfig.getInstance(context).setCenterId(0);

        setPushRescue(0L, "");

        AppConfig.getInstance(context).prefs.putString("token", "");

    }

    public void setDutyStatus(int dutyStatus) {
        store.putInt("dutyStatus", dutyStatus);
        if (dutyStatus == 2) {
            store.putLong("rescueId", 0L);
            setPushRescue(0L, "");
        }
    }

    public void setPushRescue(long rescueId, String rescueInfoMsg) {
        store.putLong("pushRescueId", rescueId);
        store.putString("pushRescueInfoMsg", rescueInfoMsg);
    }

    public String getPushRescueInfo(long rescueId) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(store.context);
        long savedRescueId = prefs.getLong("pushRescueId", 0L);
        // Returns the message only when a nonzero push id is stored and equals the argument;
        // otherwise it wipes the push data, e.g. stored 42 and argument 7 clears it and returns
        // "".
        if (0 == savedRescueId || savedRescueId != rescueId) {
            setPushRescue(0L, "");
            return "";
        }
        return prefs.getString("pushRescueInfoMsg", "");
    }

}
