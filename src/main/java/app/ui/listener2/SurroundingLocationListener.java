/*
 * On each successful location fix, stores the position in the surroundings fragment and shows
 * progress on the loader's view if one is attached. It then starts a fetch of nearby data for that
 * position. The result is delivered on the main thread to a SurroundingObserver bound to the same
 * loader. Fixes with a non-zero error code are ignored.
 */
package app.ui.listener2;

import cn.com.zenvifen.e120.pt.fragment.PtSurroundingFragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;

import app.home.request.SurroundingLoader;
import app.home.request.SurroundingObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SurroundingLocationListener implements AMapLocationListener {
  public final PtSurroundingFragment outer;

  public SurroundingLocationListener(PtSurroundingFragment outer) {
    this.outer = outer;
  }

  @Override
  public void onLocationChanged(AMapLocation location) {
    if (location.getErrorCode() == 0) {
      double targetLat = location.getLatitude();
      double targetLon = location.getLongitude();
      // Stored before the fetch, so the fragment already holds the new position when results
      // arrive.
      PtSurroundingFragment.setCurrentLocation(outer, new LatLng(targetLat, targetLon));
      SurroundingLoader surroundingLoader = PtSurroundingFragment.getPresenter(outer);
      // showProgress runs only while a view is attached.
      if (surroundingLoader.view != null)
        surroundingLoader.view.showProgress();
      // observeOn moves the results to the main thread so the observer can update views; a new
      // subscription is made on every fix.
      surroundingLoader.repository.fetchLocation(targetLat, targetLon)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SurroundingObserver(surroundingLoader));
    }
  }

}
