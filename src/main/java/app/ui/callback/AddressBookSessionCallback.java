/*
 * JS bridge handler that answers the page with the current token from AppConfig, found through the
 * parent bridge's fragment context; the call's data is ignored.
 */
package app.ui.callback;

import cn.com.zenvifen.e120.doctor.fragment.AddressBookFragment;
import app.config.AppConfig;
import app.bridge.BridgeResponder;
import app.bridge.JsBridgeClient;

public class AddressBookSessionCallback implements JsBridgeClient.BridgeHandler {

    private final AddressBookFragment.AddressBookBridge parent;

    public AddressBookSessionCallback(AddressBookFragment.AddressBookBridge parent, AddressBookFragment fragment) {
        this.parent = parent;
    }

    @Override
    public void handle(Object data, JsBridgeClient.BridgeCallback callback) {
        // The callback is cast to BridgeResponder, so any other callback type throws
        // ClassCastException.
        String token = AppConfig.getInstance(parent.fragment.getContext()).getToken();
        ((BridgeResponder)callback).respond(token);
    }
}
