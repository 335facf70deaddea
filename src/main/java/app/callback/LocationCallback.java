/*
 * View contract extending LoadingDialog that receives a RescueOrder, a message with a size, and
 * toast text with a code.
 */
package app.callback;

import app.model.RescueOrder;
import app.view.callback.LoadingDialog;

/**
 * 导航
 *
 */

public interface LocationCallback extends LoadingDialog {

    void showRescueInfo(RescueOrder rescueOrder);

    void showPatient(int size, String msg);

    void showToast(int code, String message);
}
