/*
 * Dialog button handler that opens the call-code input screen from the home screen, passing 2 as
 * its start argument, whichever button was pressed.
 */
package app.ui.binding;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import cn.com.zenvifen.e120.pt.activity.PtInputCallCodeActivity;

public class HomeCallCodeDialogListener implements DialogInterface.OnClickListener {
  public final PtHomeActivity activity;

  public HomeCallCodeDialogListener(PtHomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    PtInputCallCodeActivity.start(activity, 2);
  }
}
