package app.listener;

import cn.com.zenvifen.e120.common.activity.NoticeListActivity;

/**
 * 滑动刷新监听器
 */

public class NoticeRefreshListener implements e.g.a.b.d.d.f_2 {

    public final NoticeListActivity activity;

    public NoticeRefreshListener(NoticeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.a.b.d.a.f_2 refreshLayout) {
        NoticeListActivity.getPresenter(activity).refresh();
    }
}
