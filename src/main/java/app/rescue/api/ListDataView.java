/*
 * View callback handed a RescueListResult wrapping rescue records, plus an int-and-text toast
 * hook.
 */
package app.rescue.api;

import app.rescue.model.RescueListResult;
import app.view.callback.LoadingDialog;

public interface ListDataView extends LoadingDialog {
    void showRescueList(RescueListResult result);

    void showToast(int type, String content);
}
