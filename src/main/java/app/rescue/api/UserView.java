/*
 * View callback handed a UserProfile to display, plus an int-and-text toast hook.
 */
package app.rescue.api;

import app.rescue.model.UserProfile;
import app.view.callback.LoadingDialog;

public interface UserView extends LoadingDialog {
    void showUser(UserProfile userProfile);

    void showToast(int type, String content);
}
