/*
 * Dialog button handler that reloads the home screen through refreshHome, whichever button fired
 * it.
 */
package app.ui.binding;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;

public class HomeDialogConfirmListener implements DialogInterface.OnClickListener {
  public final PtHomeActivity activity;

  public HomeDialogConfirmListener(PtHomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    PtHomeActivity.refreshHome(activity);
  }
}
