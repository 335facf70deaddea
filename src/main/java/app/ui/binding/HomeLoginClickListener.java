/*
 * Click handler for the home screen's login entry. It sends the user to login or to the user
 * center, based on the helper id stored in RescuePrefs.
 */
package app.ui.binding;

import android.view.View;

import app.rescue.prefs.RescuePrefs;
import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import cn.com.zenvifen.e120.pt.activity.PtLoginActivity;
import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity;

public class HomeLoginClickListener implements View.OnClickListener {
  public final PtHomeActivity activity;

  public HomeLoginClickListener(PtHomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // Not logged in yet: open the login screen instead of the user center
    if (RescuePrefs.getInstance(activity).getHelperId() == 0L) {
      // A stored id of 0L opens login; any other value opens the user center.
      PtLoginActivity.start(activity);
    } else {
      PtUserCenterActivity.start(activity);
    }
  }
}
