/*
 * Dialog button handler on the main screen that reopens the rescue dialog through
 * DrMainActivity.openRescueDialog. The dialog and button index are ignored.
 */
package app.ui.listener;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;

public class MainDismissClickListener implements DialogInterface.OnClickListener {

    public final DrMainActivity activity;

    public MainDismissClickListener(DrMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DrMainActivity.openRescueDialog(activity);
    }
}
