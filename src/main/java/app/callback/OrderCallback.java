/*
 * View contract extending LoadingDialog that receives a RescueOrder, a doctor confirmation status
 * with its message, and plain or coded messages.
 */
package app.callback;

import app.model.RescueOrder;
import app.view.callback.LoadingDialog;

/**
 * 待接派单详情
 *
 */

public interface OrderCallback extends LoadingDialog {

    void showOrder(RescueOrder rescueOrder);

    void showResult(int docConfirmStatus, String msg);

    void showNotice(String msg);

    void showToast(int code, String message);
}
