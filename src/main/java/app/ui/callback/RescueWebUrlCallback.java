/*
 * JS bridge handler that opens a route from the rescue history page in DrWebActivity and replies
 * with a success or failure text.
 */
package app.ui.callback;

import android.text.TextUtils;

import cn.com.zenvifen.e120.doctor.activity.DrWebActivity;
import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment;
import app.bridge.BridgeResponder;
import app.bridge.JsBridgeClient;

public class RescueWebUrlCallback implements JsBridgeClient.BridgeHandler {

    private final RescueHistoryFragment.RescueWebClient parent;

    public RescueWebUrlCallback(RescueHistoryFragment.RescueWebClient parent, RescueHistoryFragment fragment) {
        this.parent = parent;
    }

    @Override
    public void handle(Object data, JsBridgeClient.BridgeCallback callback) {
        // Non-String data throws ClassCastException; null or empty only sends the failure text.
        String url = (String) data;
        String msg;
        if (!TextUtils.isEmpty(url)) {
            msg = "成功";
            // The route is appended after the '#' of the fixed portal address, e.g. "/detail"
            // becomes base + "#/detail".
            DrWebActivity.start(parent.fragment.getContext(), "https://h5.doctor-portal.example/doctor/#" + url, null);
        }else {
            msg = "网址有误";
        }
        ((BridgeResponder)callback).respond(msg);
    }
}
