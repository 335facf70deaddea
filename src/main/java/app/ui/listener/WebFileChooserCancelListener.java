/*
 * Completes a pending file chooser with null when the dialog's cancel is pressed, so the page
 * receives no files.
 */
package app.ui.listener;

import android.view.View;

import cn.com.zenvifen.e120.doctor.activity.DrWebActivity;

public class WebFileChooserCancelListener implements View.OnClickListener {
  public final WebChromeClientImpl webListener;

  public WebFileChooserCancelListener(WebChromeClientImpl webListener) {
    this.webListener = webListener;
  }

  @Override public void onClick(View view) {
    DrWebActivity.deliverFileUris(webListener.webActivity, null);
  }
}
