/*
 * Route callback bound to the patient home fragment, with the same behaviour as the location route
 * callback: a finished route makes the presenter, looked up at that moment, reload.
 */
package app.ui.listener2;

import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;
import cn.com.zenvifen.e120.sdk.gaode.HomeMapHelper;

public class HomeRetryRouteCallback implements HomeMapHelper.RouteCallback {
    public final PtHomeFragment outer;

    public HomeRetryRouteCallback(PtHomeFragment outer) {
        this.outer = outer;
    }

    /**
     * Makes the presenter reload once a route has finished.
     */
    @Override
    public void onRouteFinished() {
        // The presenter is read through the static accessor on each call rather than cached.
        PtHomeFragment.getPresenter(outer).reload();
    }
}
