/*
 * View callback handed a UserProfile, plus separate int-and-text hooks for a status and a toast.
 */
package app.rescue.api;

import app.rescue.model.UserProfile;
import app.view.callback.LoadingDialog;

public interface UserDetailView extends LoadingDialog {
    void showUserDetail(UserProfile responseVo);

    void showStatus(int status, String content);

    void showToast(int type, String content);
}
