/*
 * Binds DrWebActivity's toolbar and WebView from the inflated layout and clears both on unbind.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

public class DrWebActivity_ViewBinding implements Unbinder {
    public DrWebActivity target;

    public DrWebActivity_ViewBinding(DrWebActivity target, View source) {
        this.target = target;

        // Both views are required; a missing id fails with the quoted field description.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        DrWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.webview = null;
    }
}
