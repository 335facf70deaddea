/*
 * View contract extending LoadingDialog that receives a RescueOrder with a message, an option
 * list, failures and toasts.
 */
package app.callback;

import app.model.ConfigList;
import app.model.RescueOrder;
import app.view.callback.LoadingDialog;

/**
 * 救护
 *
 */

public interface RescueCallback extends LoadingDialog {

    void showRescue(RescueOrder rescueOrder, String message);

    void showConfigs(ConfigList configList);

    /**
     * The message comes before the code here, the reverse of showToast's order.
     */
    void showFailure(String msg, int code);

    void showToast(int code, String message);
}
