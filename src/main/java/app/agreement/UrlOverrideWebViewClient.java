/*
 * Keeps links inside the WebView. Any URL beginning with "http", which also covers "https", is
 * loaded into the same view and reported as handled, while other schemes go to default
 * WebViewClient handling.
 */
package app.agreement;

import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.zenvifen.e120.ui.AgreementDialogHelper;

public class UrlOverrideWebViewClient extends WebViewClient {

    public UrlOverrideWebViewClient(AgreementDialogHelper helper){
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //兼容http或https开头的链接地址
        if (url.startsWith("http") || url.startsWith("https")) {
            WebView wv = view;
            wv.loadUrl(url);
            // Returning true after loadUrl tells the WebView this load was handled here, so it
            // does not also process the original navigation.
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request-based overload applies the check only on Lollipop and later; below that it
        // falls straight to the default behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String url = request.getUrl().toString();
            //兼容http或https开头的链接地址
            if (url.startsWith("http") || url.startsWith("https")) {
                WebView wv = view;
                wv.loadUrl(url);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, request);
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
