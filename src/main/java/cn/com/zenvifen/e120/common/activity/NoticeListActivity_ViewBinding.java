/*
 * Looks up the notice list screen's toolbar, RecyclerView and refresh layout in the given view and
 * assigns them to the activity's fields. unbind nulls those fields and the target, and it may run
 * only once.
 */
package cn.com.zenvifen.e120.common.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NoticeListActivity_ViewBinding implements Unbinder {
    public NoticeListActivity target;

    public NoticeListActivity_ViewBinding(NoticeListActivity noticeListActivity, View view) {
        this.target = noticeListActivity;
        noticeListActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        noticeListActivity.rvNotice = Utils.findRequiredViewAsType(view, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
        // The RecyclerView and refresh layout must have the expected types, otherwise the lookup
        // fails with the field name in its message.
        noticeListActivity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NoticeListActivity noticeListActivity = this.target;
        // A null target means bindings were already cleared, so a repeated call falls through to
        // the exception.
        if (noticeListActivity != null) {
            this.target = null;
            noticeListActivity.toolbar = null;
            noticeListActivity.rvNotice = null;
            noticeListActivity.refreshLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
