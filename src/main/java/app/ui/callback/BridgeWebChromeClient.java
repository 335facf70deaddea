/*
 * Chrome client built for the address book fragment; the constructor stores nothing from it, and
 * the progress callback does nothing, so page loading reports no progress here.
 */
package app.ui.callback;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.com.zenvifen.e120.doctor.fragment.AddressBookFragment;

public class BridgeWebChromeClient extends WebChromeClient {

    public BridgeWebChromeClient(AddressBookFragment fragment) {

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
