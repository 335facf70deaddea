/*
 * A dialog click handler that opens the link in a VersionInfo with an ACTION_VIEW intent and then
 * ends this app's own process.
 */
package app.driver.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;

import app.data.model.VersionInfo;

import cn.com.zenvifen.e120.driver.fragment.DriverMineFragment;

public class LinkDialogListener implements DialogInterface.OnClickListener {

    public final DriverMineFragment fragment;
    public final VersionInfo linkInfo;

    public LinkDialogListener(DriverMineFragment fragment, VersionInfo info) {
        this.fragment = fragment;
        this.linkInfo = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse(linkInfo.linkUrl);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        fragment.getBaseActivity().startActivity(i);
        // startActivity is called before the process is killed, so the intent is already handed to
        // the system when this app ends.
        Process.killProcess(Process.myPid());
        System.exit(0);
        fragment.getBaseActivity().finish();
    }
}
