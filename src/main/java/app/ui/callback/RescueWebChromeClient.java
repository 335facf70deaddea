/*
 * WebChromeClient for the rescue history page whose progress callback is empty, so load progress
 * is ignored.
 */
package app.ui.callback;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment;

public class RescueWebChromeClient extends WebChromeClient {

    public RescueWebChromeClient(RescueHistoryFragment fragment) {

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
