/*
 * Pull-to-refresh listener that asks the notice fragment's presenter to refresh.
 */
package app.ui.callback;

import cn.com.zenvifen.e120.doctor.fragment.NoticeFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class NoticeRefreshListener implements OnRefreshListener {

    private final NoticeFragment fragment;

    public NoticeRefreshListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.presenter.refresh();
    }
}
