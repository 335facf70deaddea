/*
 * Handles raw responses from more than one home-screen request and tells them apart by the runtime
 * type of model. A StatsSummary fills the user and rescue count labels. A HospitalListResult
 * replaces the fragment's statusList and redraws one hospital marker per entry. A null model goes
 * to the view's onError with retcode and prompt. The view is cast to PtHomeFragment, and nothing
 * runs while it is null.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.view.callback.LoadingDialog;
import app.rescue.model.HospitalInfo;
import app.rescue.model.HospitalListResult;
import app.rescue.model.StatsSummary;
import app.net.ApiException;
import app.location.MarkerInfoWindowAdapter;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;
import cn.com.zenvifen.e120.sdk.gaode.HomeMapHelper;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅者,订阅多次网络请求结果
 */
public class HomeMarkerObserver implements Observer<ApiResponse> {

    public final HomePresenter loader;

    public HomeMarkerObserver( HomePresenter loader) {
        this.loader = loader;
    }

    @Override
    public void onSubscribe( Disposable b) {
        loader.disposables.add(b);
    }

    @Override
    public void onNext( ApiResponse response) {
        LoadingDialog view = loader.view;
        if(view!=null) {
            if (response.model != null) {
                if (response.model instanceof StatsSummary) {
                    StatsSummary statsSummary = (StatsSummary) response.model;
                    PtHomeFragment fragment = (PtHomeFragment) view;
                    // The empty-string prefix turns the count into text, so the CharSequence form
                    // of setText is used.
                    fragment.tvRegisterNum.setText("" + statsSummary.userCount);
                    fragment.tvSosCallNum.setText("" + statsSummary.rescueCount);
                } else if (response.model instanceof HospitalListResult) {
                    HospitalListResult model = (HospitalListResult) response.model;
                    PtHomeFragment fragment = (PtHomeFragment) view;
                    // Clearing first means a null or empty hosList leaves no hospitals from an
                    // earlier response.
                    fragment.statusList.clear();
                    List<HospitalInfo> hosList = model.hosList;
                    if (hosList != null && hosList.size() > 0) {
                        fragment.statusList.addAll(model.hosList);
                    }
                    HomeMapHelper mapHelper = fragment.mapHelper;
                    if (mapHelper != null) {
                        List<HospitalInfo> hospitals = fragment.statusList;
                        // 先移除旧的医院标记
                        List<Marker> markers = mapHelper.markers;
                        // Old markers are taken off the map before the list is emptied. If markers
                        // is null or empty, a new list is assigned, so the adds below always have
                        // a target.
                        if (markers != null && markers.size() > 0) {
                            for (Marker marker : mapHelper.markers) {
                                if (!marker.isRemoved()) {
                                    marker.remove();
                                }
                            }
                        } else {
                            mapHelper.markers = new ArrayList<>();
                        }
                        mapHelper.markers.clear();
                        if (hospitals != null && hospitals.size() > 0) {
                            for (HospitalInfo hospital : hospitals) {
                                // Each hospital becomes a marker centered on its coordinates
                                // (anchor 0.5, 0.5). It carries its HospitalInfo through setObject
                                // and is kept in markers for the next removal pass.
                                LatLng latLng = new LatLng(hospital.hosLat, hospital.hosLng);
                                MarkerOptions options = new MarkerOptions().position(latLng)
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_home_hospital))
                                        .anchor(0.5F, 0.5F);
                                Marker marker = mapHelper.map.addMarker(options);
                                marker.setObject(hospital);
                                mapHelper.markers.add(marker);
                            }
                        }
                        // The info window adapter is replaced on every hospital update and built
                        // on the same mapHelper.
                        mapHelper.map.setInfoWindowAdapter(new MarkerInfoWindowAdapter(mapHelper));
                    }
                }
            } else {
                // Only a null model reaches here; a model of any other type is dropped without a
                // message.
                loader.view.onError(response.retcode, response.msg.prompt);
            }
        }
    }

    @Override
    public void onError( Throwable e) {
        ApiException exception = ApiException.fromThrowable(e);
        LoadingDialog view = loader.view;
        if(view != null) {
            // RxJava sends no onComplete after onError, so progress is dismissed here before the
            // error is reported.
            view.dismissProgress();
            loader.view.onError(exception.code, exception.message.prompt);
        }
    }

    @Override
    public void onComplete() {
        LoadingDialog view = loader.view;
        if(view != null) {
            view.dismissProgress();
        }
    }
}
