/*
 * Pull-to-refresh listener for the notice list; each pull hands the reload to the activity's
 * presenter.
 */
package app.listener;

import cn.com.zenvifen.e120.common.activity.NoticeListActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 滑动刷新监听器
 */

public class NoticeRefreshListener implements OnRefreshListener {

    public final NoticeListActivity activity;

    public NoticeRefreshListener(NoticeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.presenter.refresh();
    }
}
