package cn.com.zenvifen.e120.host;

import android.os.Looper;
import android.webkit.WebView;

import app.bridge.JsBridgeClient;

import org.json.JSONArray;

import static org.robolectric.Shadows.shadowOf;

/** Plays the web page's side of the app's JS bridge. */
public final class BridgePage {
    private BridgePage() {
    }

    /** Calls a native handler as the page does; returns the answer the page gets, or null. */
    public static String call(WebView webView, String handler, String data) throws Exception {
        JsBridgeClient bridge = (JsBridgeClient) shadowOf(webView).getJavascriptInterface("WebViewJavascriptBridge");
        String before = shadowOf(webView).getLastLoadedUrl();
        bridge.callHandler(handler, data, "cb");
        shadowOf(Looper.getMainLooper()).idle();
        String url = shadowOf(webView).getLastLoadedUrl();
        if (url == null || url.equals(before)) {
            return null;
        }
        String prefix = "window.onBridgeResponse(\"cb\",";
        return new JSONArray("[" + url.substring(url.indexOf(prefix) + prefix.length(), url.length() - 1) + "]").getString(0);
    }
}
