/*
 * Connects an AgreementInfoActivity to its layout: the constructor finds the toolbar and WebView
 * by id in the source view and casts them, failing if either is absent, and unbind clears those
 * fields.
 */
package cn.com.zenvifen.e120.common.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

public class AgreementInfoActivity_ViewBinding implements Unbinder {
  public AgreementInfoActivity target;

  public AgreementInfoActivity_ViewBinding(AgreementInfoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementInfoActivity target = this.target;
    // A second unbind call finds target null and throws, so bindings are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webview = null;
  }
}
