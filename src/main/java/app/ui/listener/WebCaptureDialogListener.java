/*
 * When the capture entry of the file dialog is chosen, stores a file name built from the current
 * epoch milliseconds plus ".jpg" and launches the camera into the activity's camera directory.
 */
package app.ui.listener;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.doctor.activity.DrWebActivity;

public class WebCaptureDialogListener implements DialogInterface.OnClickListener {
  public final WebChromeClientImpl webListener;

  public WebCaptureDialogListener(WebChromeClientImpl webListener) {
    this.webListener = webListener;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    DrWebActivity.setCameraFileName(webListener.webActivity,
        System.currentTimeMillis()+".jpg");
    // The name is read back right after being set, so the camera writes to the name just stored.
    DrWebActivity.launchCamera(webListener.webActivity,
        DrWebActivity.getCameraDirPath(webListener.webActivity),
        DrWebActivity.getCameraFileName(webListener.webActivity));
  }
}
