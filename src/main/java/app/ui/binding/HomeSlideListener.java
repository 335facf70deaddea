package app.ui.binding;

import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import cn.com.zenvifen.e120.ui.SlideBtn;

public class HomeSlideListener implements SlideBtn.OnSlideListener {
  public final PtHomeActivity activity;

  public HomeSlideListener(PtHomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onSlideFinished() {
    if (PtHomeActivity.getCallDialog(activity) != null) PtHomeActivity.getCallDialog(activity).dismiss();
    // The call dialog closes first; the location result arrives in HomeLocationListener, which
    // reaches the activity through this object.
    PtHomeActivity.getLocationHelper(activity)
        .requestLocation(null, true, 2000L, true, new HomeLocationListener(this));
  }
}
