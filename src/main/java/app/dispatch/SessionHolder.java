/*
 * Carries no fields besides the static instance slot, and its constructor does no work.
 */
package app.dispatch;

import app.session.SessionPrefs;
import app.network.api.RestApiHolder;

public class SessionHolder {
    public static SessionHolder instance;

    public SessionHolder(SessionPrefs sp, RestApiHolder catalog) {
    }
}
