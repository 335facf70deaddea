/*
 * Applies one rescue-case detail to the home fragment. An active status (1 to 9, or 11) hides the
 * statistics, refills the case status list, updates the rescue, hospital and car markers, slides
 * in the status panel for a new case and refreshes the menu when the status changes. Any other
 * status, a null model or a failure goes to onCaseCancelled. Steps share state through the
 * fragment's fields locationLatLng, cameraLatLng, caseId and stage, and later steps read these
 * back, so their order matters.
 */
package app.home.request;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.data.model.ApiResponse;
import app.rescue.api.SimpleCallback;
import app.ui.listener2.HomeLocationListener;
import app.rescue.model.RescueDetail;
import app.rescue.model.StatusEntry;
import app.rescue.prefs.RescuePrefs;
import app.net.ApiException;
import app.location.LocationHelper;

import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;
import cn.com.zenvifen.e120.sdk.gaode.HomeMapHelper;

import com.amap.api.maps.model.LatLng;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 订阅者，实现了OnNext方法进行回调，当事件发送后将会被执行
 */
public class HomeStatusObserver implements Observer<ApiResponse<RescueDetail>> {
    
    public final HomePresenter holder;

    public HomeStatusObserver( HomePresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe( Disposable d) {
        holder.disposables.add(d);
    }

    @Override
    public void onNext( ApiResponse<RescueDetail> response) {
        if(holder.view != null) {
            // Example: status 10 or 0 is treated as a cancelled case, while 11 counts as active
            // like 1 to 9.
            if(response.model != null && ( (response.model.rescueStatus >= 1 && response.model.rescueStatus <= 9) || response.model.rescueStatus == 11 )) {
                RescueDetail model = response.model;
                PtHomeFragment fragment = (PtHomeFragment) holder.view;
                fragment.llHomeStatistics.setVisibility(View.GONE);
                fragment.tvOperationTip.setVisibility(View.GONE);
                // The list is cleared before refilling, so a null or empty statusList leaves it
                // empty when the adapter is notified.
                fragment.caseList.clear();
                List<StatusEntry> statusList = model.statusList;
                if (statusList != null && statusList.size() > 0) {
                    fragment.caseList.addAll(model.statusList);
                }
                fragment.caseStatusAdapter.notifyDataSetChanged();

                // 救援地点：状态 2 起才显示
                if (model.rescueStatus >= 2) {
                    // This is kept on the fragment because the framing step below reads it; status
                    // 1 passes null to showSosMarker.
                    fragment.locationLatLng = new LatLng(model.rescueLat, model.rescueLng);
                } else {
                    fragment.locationLatLng = null;
                }
                HomeMapHelper mapHelper = fragment.mapHelper;
                if (mapHelper != null) {
                    mapHelper.showSosMarker(fragment.locationLatLng);
                }

                // 目标医院：状态 4-6 用 hosLat/hosLng，7 起用 rescueHosLat/rescueHosLng
                int status = model.rescueStatus;
                if (status >= 4 && status < 7) {
                    // Example: status 5 aims at hosLat/hosLng, status 8 or 11 at
                    // rescueHosLat/rescueHosLng, and statuses 1 to 3 leave cameraLatLng null.
                    fragment.cameraLatLng = new LatLng(model.hosLat, model.hosLng);
                } else if (model.rescueStatus >= 7) {
                    fragment.cameraLatLng = new LatLng(model.rescueHosLat, model.rescueHosLng);
                } else {
                    fragment.cameraLatLng = null;
                }
                HomeMapHelper hospitalHelper = fragment.mapHelper;
                if (hospitalHelper != null) {
                    hospitalHelper.showHelpMarker(fragment.cameraLatLng);
                }

                // 状态 5 和 8 时跟踪车辆，其余状态清除车辆
                int carStatus = model.rescueStatus;
                if (carStatus != 5 && carStatus != 8) {
                    HomeMapHelper carHelper = fragment.mapHelper;
                    if (carHelper != null) {
                        carHelper.stopRouteSearch();
                        fragment.mapHelper.showCarMarker(null);
                    }
                } else {
                    // reload runs on every update while the status is 5 or 8, not only when the
                    // status changes.
                    fragment.presenter.reload();
                }

                // A different rescueId marks a new case. The panel slides into place from one
                // panel height above (y from -1 to 0 over 2000 ms) only if it is not already
                // visible. caseId is updated either way, so the slide does not repeat for the same
                // case.
                if (fragment.caseId != model.rescueId) {
                    if (fragment.llCaseStatusDialog.getVisibility() != View.VISIBLE) {
                        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1.0F,
                                Animation.RELATIVE_TO_SELF, 0.0F);
                        animation.setDuration(2000L);
                        fragment.llCaseStatusDialog.setVisibility(View.VISIBLE);
                        fragment.llCaseStatusDialog.setAnimation(animation);
                    }
                    fragment.caseId = model.rescueId;
                }

                int currentStatus = fragment.stage;
                int newStatus = model.rescueStatus;
                // updateMenuVisibility runs only when the status changes.
                if (currentStatus != newStatus) {
                    fragment.stage = newStatus;
                    fragment.updateMenuVisibility();
                    LatLng hospital = fragment.cameraLatLng;
                    if (hospital != null) {
                        LatLng rescue = fragment.locationLatLng;
                        if (rescue != null) {
                            // Both points are framed only when both exist, within three quarters
                            // of the map view's width and height, which needs status 4 or higher.
                            // For example, status 3 has a rescue point but no hospital, so nothing
                            // is framed.
                            app.util.AppHelper.showBothPoints(fragment.aMap, hospital, rescue, fragment.mapView.getWidth() * 3 / 4,
                                    fragment.mapView.getHeight() * 3 / 4, 12);
                        }
                    }
                }

                // The stored location status for this case gates the reminder: only 0 or 2
                // continue. Any other value returns after all the map and panel work above has
                // already run.
                int recordState = RescuePrefs.getInstance(fragment.getContext()).getRescueLocationStatus(fragment.caseId);
                if (recordState != 0 && recordState != 2) {
                    return;
                }
                int reminderStatus = fragment.stage;
                // fragment.stage equals the model status by now, so the reminder runs for
                // statuses 2 to 5.
                if (reminderStatus >= 2 && reminderStatus < 6) {
                    LocationHelper reminder = fragment.statusManager;
                    if (reminder != null) {
                        // The current location run is stopped before a new one starts with a fresh
                        // HomeLocationListener for this fragment.
                        reminder.stopLocation();
                        fragment.statusManager.startLocation(null, false, 5000L, true, new HomeLocationListener(fragment));
                    }
                }
            } else {
                ((PtHomeFragment) holder.view).onCaseCancelled(response.retcode, response.msg.prompt);
            }
        }
    }

    @Override
    public void onError( Throwable e) {
        // A failed request is handled like a cancelled case, passing on the exception's code and
        // prompt.
        ApiException exception = ApiException.fromThrowable(e);
        SimpleCallback view = holder.view;
        if(view != null) {
            int code = exception.code;
            String prompt = exception.message.prompt;
            ((PtHomeFragment) view).onCaseCancelled(code, prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
