/*
 * Dialog button handler that asks the main screen's presenter to update status with code 2.
 * MainCustomerDialogListener sends code 1 on acceptance.
 */
package app.ui.listener;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;

public class MainStatusClickListener implements DialogInterface.OnClickListener {

    public final DrMainActivity activity;

    public MainStatusClickListener(DrMainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        DrMainActivity.getPresenter(activity).updateStatus(2);
    }
}
