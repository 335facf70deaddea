/*
 * JS bridge handler that opens a route sent by the address book page in DrWebActivity and replies
 * with a success or failure message.
 */
package app.ui.callback;

import android.text.TextUtils;

import cn.com.zenvifen.e120.doctor.activity.DrWebActivity;
import cn.com.zenvifen.e120.doctor.fragment.AddressBookFragment;
import app.bridge.BridgeResponder;
import app.bridge.JsBridgeClient;

public class AddressBookWebUrlCallback implements JsBridgeClient.BridgeHandler {

    private final AddressBookFragment.AddressBookBridge parent;

    public AddressBookWebUrlCallback(AddressBookFragment.AddressBookBridge parent, AddressBookFragment fragment) {
        this.parent = parent;
    }

    @Override
    public void handle(Object data, JsBridgeClient.BridgeCallback callback) {
        // Data must be a String or null; other types throw ClassCastException.
        String url = (String) data;
        String msg;
        if (!TextUtils.isEmpty(url)) {
            msg = "成功";
            // The route goes after the '#' of the fixed portal address, so "/list" opens base +
            // "#/list"; a null or empty route only replies with the failure text.
            DrWebActivity.start(parent.fragment.getContext(), "https://h5.doctor-portal.example/doctor/#" + url, null);

        }else {
            msg = "网址有误";
        }
        ((BridgeResponder)callback).respond(msg);
    }
}
