/*
 * Handles the user's answer to the home screen's agreement dialog. Acceptance stores the current
 * notice content and goes on to the rescue check; refusal leaves the screen.
 */
package app.ui.binding;

import app.rescue.prefs.RescuePrefs;
import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import cn.com.zenvifen.e120.ui.AgreementDialogHelper;

public class HomeAgreementListener implements AgreementDialogHelper.AgreementChoiceListener {
  public final PtHomeActivity activity;

  public HomeAgreementListener(PtHomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onAgreementChosen(boolean agreed) {
    if (agreed) {
      RescuePrefs prefs = RescuePrefs.getInstance(activity);
      String version = PtHomeActivity.getNoticeContent(activity);
      // Remember which agreement version the user accepted
      prefs.store.putString("appPermissionVersion", version);
      // The stored value is written before the rescue check starts.
      PtHomeActivity.checkRescue(activity);
    } else {
      // Declining acts like pressing back.
      activity.onBackPressed();
    }
  }
}
