/*
 * JS bridge handler for the rescue history page that replies with the current AppConfig token,
 * found through the web client's fragment context.
 */
package app.ui.callback;

import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment;
import app.config.AppConfig;
import app.bridge.BridgeResponder;
import app.bridge.JsBridgeClient;

public class RescueSessionCallback implements JsBridgeClient.BridgeHandler {

    private final RescueHistoryFragment.RescueWebClient parent;

    public RescueSessionCallback(RescueHistoryFragment.RescueWebClient parent, RescueHistoryFragment fragment) {
        this.parent = parent;
    }

    @Override
    public void handle(Object data, JsBridgeClient.BridgeCallback callback) {
        // Ignores the call's data; the callback must be a BridgeResponder or the cast throws.
        String token = AppConfig.getInstance(parent.fragment.getContext()).getToken();
        ((BridgeResponder)callback).respond(token);
    }
}
