package app.driver.clockon;

import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

/**
 * Receive-order dialog result: agree accepts the order (type 1), disagree asks to confirm the
 * rejection.
 */
public class RescueDialogListener implements CustomerDialogHelper.ResultListener {
    public final RescueActivity activity;

    public RescueDialogListener(RescueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean agree) {
        if (agree) {
            RescueActivity.getPresenter(activity).loadRescue(1);
        } else {
            RescueActivity.confirmReject(activity);
        }
    }
}
