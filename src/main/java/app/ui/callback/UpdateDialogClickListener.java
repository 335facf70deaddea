/*
 * Update dialog action that opens the version's download link in an outside viewer, then ends the
 * app's process.
 */
package app.ui.callback;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.data.model.VersionInfo;
import cn.com.zenvifen.e120.doctor.fragment.MineFragment;

public class UpdateDialogClickListener implements DialogInterface.OnClickListener {

    private final VersionInfo info;
    private final MineFragment fragment;

    public UpdateDialogClickListener(MineFragment fragment, VersionInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // open the download link, then quit the app
        Uri uri = Uri.parse(info.linkUrl);
        // ACTION_VIEW hands linkUrl to whichever app handles that link.
        Intent it = new Intent(Intent.ACTION_VIEW,uri);
        fragment.getBaseActivity().startActivity(it);

        // The viewer is started before the process is killed, so the link still opens after this
        // app ends.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        fragment.getBaseActivity().finish();
    }
}
