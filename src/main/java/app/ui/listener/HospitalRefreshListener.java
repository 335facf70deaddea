/*
 * Pull-to-refresh handler on the select-hospital screen. Each refresh gesture starts a new
 * location request instead of calling the presenter directly. The RefreshLayout argument is not
 * used.
 */
package app.ui.listener;

import cn.com.zenvifen.e120.doctor.activity.DrSelectHospitalActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class HospitalRefreshListener implements OnRefreshListener {

    public final DrSelectHospitalActivity activity;

    public HospitalRefreshListener(DrSelectHospitalActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        activity.requestLocation();
    }
}
