/*
 * Callback for a single bridge call that sends the handler's answer back to the page by loading a
 * javascript: URL on the WebView.
 */
package app.bridge;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Answers one bridge call: the page's window.onBridgeResponse(callbackId, data) gets the text.
 */
public class BridgeResponder implements JsBridgeClient.BridgeCallback {

    public final WebView webView;
    public final String callbackId;

    public BridgeResponder(WebView webView, String callbackId) {
        this.webView = webView;
        this.callbackId = callbackId;
    }

    public void respond(String data) {
        // JSONObject.quote turns both values into escaped JS string literals, so quotes or
        // newlines in data cannot break the script.
        webView.loadUrl("javascript:window.onBridgeResponse && window.onBridgeResponse("
                + JSONObject.quote(callbackId) + "," + JSONObject.quote(data) + ")");
    }
}
