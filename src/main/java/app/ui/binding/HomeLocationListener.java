/*
 * Receives location results started by HomeSlideListener and turns them into a rescue call. On
 * success it sends the stored helper id, address and coordinates through the presenter's
 * repository and shows progress; on failure it opens the dialer.
 */
package app.ui.binding;

import android.content.Intent;
import android.net.Uri;

import app.dispatch.LocationViewModel;
import app.home.request.ListPresenter;
import app.home.request.ModelObserver;
import app.view.callback.LoadingDialog;
import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HomeLocationListener implements AMapLocationListener {
  public final HomeSlideListener home;

  public HomeLocationListener(HomeSlideListener home) {
    this.home = home;
  }

  @Override public void onLocationChanged(AMapLocation location) {
    // An error code of 0 means the fix succeeded. Any other code takes the dial fallback.
    if (location.getErrorCode() == 0) {
      ListPresenter presenter = PtHomeActivity.getCallCodeController(home.activity);
      String address = location.getAddress();
      double latitude = location.getLatitude();
      double longitude = location.getLongitude();
      LoadingDialog loadingDialog = presenter.view;
      // The presenter's view can be null, so progress is shown only when a view is attached.
      if (loadingDialog != null) {
        loadingDialog.showProgress();
      }
      LocationViewModel repository = presenter.api;
      // The result is moved to the Android main thread before ModelObserver gets it with the
      // presenter.
      repository.repository.callRescue(repository.location.getHelperId(), address, latitude, longitude)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ModelObserver(presenter));
    } else {
      // Without a location, fall back to dialing the emergency number
      Intent intent = new Intent();
      // ACTION_DIAL fills in the number and leaves placing the call to the user.
      intent.setAction(Intent.ACTION_DIAL);
      intent.setData(Uri.parse("tel:120"));
      home.activity.startActivity(intent);
    }
  }
}
