/*
 * Binds DrWebActivity's webview field to the view with id webview inside the given source view,
 * failing if it is missing or of another type; unbind nulls the field and throws if called twice.
 */
package cn.com.zenvifen.e120.common.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class DrWebActivity_ViewBinding implements Unbinder {
  public DrWebActivity target;

  public DrWebActivity_ViewBinding(DrWebActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    DrWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
