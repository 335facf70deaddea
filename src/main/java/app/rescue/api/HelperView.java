/*
 * View callback handed HelperMedicalInfo, either alone or with a user name string, plus an
 * int-and-text toast hook.
 */
package app.rescue.api;

import app.rescue.model.HelperMedicalInfo;
import app.view.callback.LoadingDialog;

public interface HelperView extends LoadingDialog {
    void showHelper(HelperMedicalInfo info);

    void showHelperNamed(HelperMedicalInfo userInfo, String userName);

    void showToast(int type, String content);
}
