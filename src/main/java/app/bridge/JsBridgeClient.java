package app.bridge;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebViewClient that lets the page call named native handlers: after init(), the page calls
 * window.WebViewJavascriptBridge.callHandler(name, data, callbackId); the handler runs on the main
 * thread and answers through a BridgeResponder. Calls are answered only while enabled is set.
 */
public class JsBridgeClient extends WebViewClient {

    public interface BridgeHandler {
        void handle(Object data, BridgeCallback callback);
    }

    public interface BridgeCallback {
    }

    public static boolean enabled;

    public final WebView webView;
    public final Map<String, BridgeHandler> handlers = new HashMap<>();

    public JsBridgeClient(WebView webView) {
        this.webView = webView;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    public void init() {
        webView.addJavascriptInterface(this, "WebViewJavascriptBridge");
    }

    @JavascriptInterface
    public void callHandler(final String name, final String data, final String callbackId) {
        final BridgeHandler handler = handlers.get(name);
        if (enabled && handler != null) {
            webView.post(() -> handler.handle(data, new BridgeResponder(webView, callbackId)));
        }
    }
}
