/*
 * When the home screen's slide button finishes, closes any open dialog and starts location through
 * the presenter. Results go to a new HomeLocationListener, which reads this listener's activity.
 */
package app.ui.binding;

import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import cn.com.zenvifen.e120.ui.SlideBtn;

public class HomeSlideListener implements SlideBtn.SlideListener {
  public final PtHomeActivity activity;

  public HomeSlideListener(PtHomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onSlideFinished() {
    if (PtHomeActivity.getDialog(activity) != null) PtHomeActivity.getDialog(activity).dismiss();
    PtHomeActivity.getPresenter(activity)
        .startLocation(null, true, 2000L, true, new HomeLocationListener(this));
  }
}
