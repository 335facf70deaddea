/*
 * On pull-to-refresh of the current-rescue screen, reloads the rescue list through the fragment's
 * presenter and then reloads the fragment's current rescue.
 */
package app.driver.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.presenter2.RescueListPresenter;

import cn.com.zenvifen.e120.driver.fragment.DriverCurrentRescueFragment;

public class RescueRefreshListener implements OnRefreshListener {

    public final DriverCurrentRescueFragment fragment;

    public RescueRefreshListener(DriverCurrentRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        RescueListPresenter presenter = fragment.presenter;
        // The list load shows its own progress, and RescueListSubscriber dismisses it when the
        // load ends.
        presenter.loadRescueList();

        // 刷新当前工作
        fragment.loadCurrentRescue();
    }
}
