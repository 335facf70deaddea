package app.ui.listener;

import cn.com.zenvifen.e120.doctor.activity.DrSelectHospitalActivity;

public class HospitalRefreshListener implements e.g.a.b.d.d.f_2 {

    public final DrSelectHospitalActivity activity;

    public HospitalRefreshListener(DrSelectHospitalActivity activity) {

        this.activity = activity;
    }

    @Override
    public void a(e.g.a.b.d.a.f_2 refreshlayout) {

        // Refreshing calls triggerLocation rather than requesting the hospital list directly.
        DrSelectHospitalActivity.triggerLocation(activity);
    }
}
