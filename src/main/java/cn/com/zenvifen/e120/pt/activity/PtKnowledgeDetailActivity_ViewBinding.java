/*
 * Assigns the article screen's toolbar and WebView to the activity's fields and clears them on
 * unbind. A missing id or a wrong view type makes the constructor throw with the field named, and
 * a second unbind throws because target is nulled on the first call.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

public class PtKnowledgeDetailActivity_ViewBinding implements Unbinder {
  public PtKnowledgeDetailActivity target;

  public PtKnowledgeDetailActivity_ViewBinding(PtKnowledgeDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    PtKnowledgeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webview = null;
  }
}
