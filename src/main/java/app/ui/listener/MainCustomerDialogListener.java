/*
 * Handles the result of the customer dialog on the main screen. Accepting asks the presenter to
 * update status with code 1. Refusing opens the reject confirmation dialog instead, and no status
 * update is sent from here.
 */
package app.ui.listener;

import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

public class MainCustomerDialogListener implements CustomerDialogHelper.ResultListener {

    public final DrMainActivity activity;

    public MainCustomerDialogListener(DrMainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResult(boolean agree) {
        if (agree) {
            DrMainActivity.getPresenter(activity).updateStatus(1);
        } else {
            DrMainActivity.showRejectConfirmDialog(activity);
        }
    }
}
