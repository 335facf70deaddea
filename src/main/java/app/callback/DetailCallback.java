/*
 * View contract extending LoadingDialog that receives a RescueOrder, a tip string, and toast
 * messages that carry a code.
 */
package app.callback;

import app.model.RescueOrder;
import app.view.callback.LoadingDialog;

/**
 * 详情
 *
 */

public interface DetailCallback extends LoadingDialog{

    void showDetail(RescueOrder rescueOrder);

    void showTip(String msg);

    void showToast(int code, String message);
}
