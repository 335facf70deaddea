/*
 * Holds the signed-in driver's session in shared preferences: the driver id, duty status, current
 * rescue and pushed rescue, plus the centre id and token kept in AppConfig. Writes go through
 * SharedPrefsHelper, while the getters read the default shared preferences of storage's context.
 * Both must refer to the same file for a written value to be read back. clearSession resets all of
 * these values.
 */
package app.session2;

import android.content.Context;
import android.preference.PreferenceManager;

import app.config.AppConfig;
import app.config.SharedPrefsHelper;
import app.data.model.DoctorSessionInfo;

public class SessionManager {

    public static SessionManager sInstance;

    public SharedPrefsHelper storage;

    public Context context;

    public SessionManager(Context context) {
        storage = SharedPrefsHelper.getInstance(context);
        this.context = context;
    }

    /**
     * The instance is created on the first call and reused afterwards, so later calls ignore their
     * context argument.
     */
    public static SessionManager getInstance(Context context) {
        if (sInstance == null)
            sInstance = new SessionManager(context);

        return sInstance;
    }

    public long getDriverId() {
        // Returns 0 when no driver is stored; DriverDutyPresenter and RescueInfoPresenter send
        // that value as is.
        return PreferenceManager.getDefaultSharedPreferences(storage.context).getLong("driverId", 0L);
    }

    public int getDutyStatus() {
        return PreferenceManager.getDefaultSharedPreferences(storage.context).getInt("dutyStatus", 0);
    }

    public void saveDriver(DoctorSessionInfo driver) {
        storage.putLong("driverId", driver.driverId);
        AppConfig.getInstance(context).setCenterId(driver.centerId);
        AppConfig.getInstance(context).setToken(driver.token);
    }

    public void setRescueId(long rescueId) {
        storage.putLong("rescueId", rescueId);
    }

    public void clearSession() {
        storage.putLong("driverId", 0L);
        // Duty status 2 is the same value for which setDutyStatus also clears the rescue id and
        // the pushed rescue.
        storage.putInt("dutyStatus", 2);
        storage.putLong("hosId", 0L);
        storage.putLong("rescueId", 0L);
        AppConfig.getInstance(context).setCenterId(0);

        setPushRescue(0L, "");
        AppConfig.getInstance(context).prefs.putString("token", "");
    }

    public void setDutyStatus(int mode) {
        storage.putInt("dutyStatus", mode);

        if (mode == 2) {
            storage.putLong("rescueId", 0L);

            setPushRescue(0L, "");
        }
    }

    public void setPushRescue(long rescueId, String message) {
        storage.putLong("pushRescueId", rescueId);
        storage.putString("pushRescueInfoMsg", message);
    }

    public String getPushRescueInfo(long rescueId) {
        String result = "";

        long id = PreferenceManager.getDefaultSharedPreferences(storage.context).getLong("pushRescueId", 0L);
        // A stored id of 0 never matches, and any mismatch clears the stored push rescue. For
        // example, with 42 stored, asking for 42 returns the message, while asking for 7 clears it
        // and returns an empty string.
        if (id != 0 && id == rescueId) {
            result = PreferenceManager.getDefaultSharedPreferences(storage.context).getString("pushRescueInfoMsg", "");
        } else {
            setPushRescue(0L, "");
        }

        return result;
    }
}
