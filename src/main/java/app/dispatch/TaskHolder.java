/*
 * Holds RescueCallApi and RescuePrefs references behind a static instance slot, and defines no
 * methods of its own.
 */
package app.dispatch;

import app.network.api.RescueCallApi;
import app.rescue.prefs.RescuePrefs;
import app.session.SessionPrefs;

public class TaskHolder {
    public static TaskHolder instance;
    public RescueCallApi repository;
    public RescuePrefs location;

    public TaskHolder(SessionPrefs sp, RescuePrefs location, RescueCallApi repository) {
        this.repository = repository;
        this.location = location;
    }
}
