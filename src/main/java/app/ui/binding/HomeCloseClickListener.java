/*
 * Click handler that dismisses the home screen's current dialog if there is one. With no dialog,
 * the click has no effect.
 */
package app.ui.binding;

import android.view.View;

import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;

public class HomeCloseClickListener implements View.OnClickListener {
  public final PtHomeActivity activity;

  public HomeCloseClickListener(PtHomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    if (PtHomeActivity.getDialog(activity) != null) PtHomeActivity.getDialog(activity).dismiss();
  }
}
