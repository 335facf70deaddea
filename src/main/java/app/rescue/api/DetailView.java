/*
 * View callback handed a DoctorSessionInfo on success, with separate int-and-text hooks for errors
 * and toasts.
 */
package app.rescue.api;

import app.data.model.DoctorSessionInfo;
import app.view.callback.LoadingDialog;

public interface DetailView extends LoadingDialog {
    void showResponse(DoctorSessionInfo respon);

    void showError(int mediaSpecId, String content);

    void showToast(int type, String content);
}
