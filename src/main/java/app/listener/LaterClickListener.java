package app.listener;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.common.activity.LaunchActivity;

/**
 * "Later" button of the optional update dialog: the version check is done, so the splash goes on.
 */
public class LaterClickListener implements DialogInterface.OnClickListener {
    public final LaunchActivity activity;

    public LaterClickListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        LaunchActivity.markTimeUp(activity);
    }
}
