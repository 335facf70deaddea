/*
 * Pull-to-refresh listener for the current-rescue screen, which reloads two sources of data.
 */
package app.ui.callback;

import cn.com.zenvifen.e120.doctor.fragment.CurrentRescueFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CurrentRescueRefreshListener implements OnRefreshListener {

    private final CurrentRescueFragment fragment;

    public CurrentRescueRefreshListener(CurrentRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Volunteers are requested from the presenter first, then the fragment refreshes its
        // rescue info.
        fragment.presenter.getVolunteers();
        fragment.refreshRescueInfo();
    }
}
