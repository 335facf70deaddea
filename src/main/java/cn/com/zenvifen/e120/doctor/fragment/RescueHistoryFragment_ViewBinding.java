/*
 * Binds the rescue history page's toolbar and WebView to RescueHistoryFragment fields, requiring
 * both ids with their declared types, and unbind nulls them again.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

public class RescueHistoryFragment_ViewBinding implements Unbinder {
  public RescueHistoryFragment target;

  public RescueHistoryFragment_ViewBinding(RescueHistoryFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    RescueHistoryFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
  }
}
