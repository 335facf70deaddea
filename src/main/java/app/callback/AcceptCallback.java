/*
 * View contract, extending LoadingDialog, for receiving an order with a show flag and messages
 * tagged with a position or length.
 */
package app.callback;

import app.model.RescueOrder;
import app.view.callback.LoadingDialog;

public interface AcceptCallback extends LoadingDialog{

    void showAcceptance(boolean shouldShow, RescueOrder data);

    void showStep(int position, String msg);

    void showFlag(int position, String msg);

    void showLevel(int len, String msg);
}
