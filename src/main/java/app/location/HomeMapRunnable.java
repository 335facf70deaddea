/*
 * Runnable that tells the helper's route callback the route has finished, and does nothing when no
 * callback is set.
 */
package app.location;

import cn.com.zenvifen.e120.sdk.gaode.HomeMapHelper;

public class HomeMapRunnable implements Runnable {

    public final HomeMapHelper helper;

    public HomeMapRunnable(HomeMapHelper helper){
        this.helper = helper;
    }
    @Override
    public void run() {
        if (helper.routeCallback != null) {
            helper.routeCallback.onRouteFinished();
        }
    }
}
