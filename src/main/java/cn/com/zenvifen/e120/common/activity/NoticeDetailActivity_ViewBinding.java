/*
 * Looks up the notice detail screen's toolbar and web view in the given view and assigns them to
 * the activity's fields, then clears those fields on unbind.
 */
package cn.com.zenvifen.e120.common.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
    public NoticeDetailActivity target;

    public NoticeDetailActivity_ViewBinding(NoticeDetailActivity noticeDetailActivity, View view) {
        this.target = noticeDetailActivity;
        // findRequiredViewAsType fails if the id is absent or the view has a different type, and
        // the quoted field description appears in that error.
        noticeDetailActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        noticeDetailActivity.webview = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        NoticeDetailActivity noticeDetailActivity = this.target;
        // target is non-null only from construction until the first unbind, so a second unbind
        // reaches the exception below.
        if (noticeDetailActivity != null) {
            this.target = null;
            noticeDetailActivity.toolbar = null;
            noticeDetailActivity.webview = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
