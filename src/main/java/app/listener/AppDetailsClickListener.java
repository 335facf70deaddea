/*
 * Dialog button handler that opens the system details page for this app from the settings screen.
 * It starts a new-task intent whose package URI names the app.
 */
package app.listener;

import app.util.AppHelper;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import cn.com.zenvifen.e120.common.activity.SettingActivity;

/**
 * 跳转到该 App 的详情设置界面。
 */

public class AppDetailsClickListener implements DialogInterface.OnClickListener{
    public final SettingActivity activity;

    public AppDetailsClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // On API 22 and below, and whenever opening the details page throws, AppHelper.openSettings is
        // called instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            AppHelper.openSettings(activity);
        } else {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package scheme with this app's package name tells the settings screen which
                // app's details to show.
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                AppHelper.openSettings(activity);
            }
        }
    }
}
