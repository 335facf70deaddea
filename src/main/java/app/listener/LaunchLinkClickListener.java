/*
 * Dialog button that opens the version info's link in whatever app handles it, then ends this
 * app's process.
 */
package app.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.data.model.VersionInfo;
import cn.com.zenvifen.e120.common.activity.LaunchActivity;

/**
 * 链接按钮：打开链接后退出应用
 */

public class LaunchLinkClickListener implements DialogInterface.OnClickListener{

    public final LaunchActivity activity;
    public final VersionInfo info;

    public LaunchLinkClickListener(LaunchActivity activity, VersionInfo info) {
        this.activity = activity;
        this.info = info;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // linkUrl is parsed as given; the view intent is sent before the process is killed.
        Uri uri = Uri.parse(info.linkUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        activity.finish();
    }
}
