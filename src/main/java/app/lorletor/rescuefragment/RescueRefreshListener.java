/*
 * Pull-to-refresh callback for the rescue fragment. Each refresh first has the fragment's
 * presenter reload the merged rescue data, then runs the fragment's own static refreshRescue step.
 */
package app.lorletor.rescuefragment;

import cn.com.zenvifen.e120.lorletor.fragment.ExternalDrCurrentRescueFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RescueRefreshListener implements OnRefreshListener {
    public final ExternalDrCurrentRescueFragment fragment;

    public RescueRefreshListener(ExternalDrCurrentRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // loadRescueData shows the progress indicator before its requests start.
        ExternalDrCurrentRescueFragment.getPresenter(fragment).loadRescueData();
        ExternalDrCurrentRescueFragment.refreshRescue(fragment);
    }
}
