/*
 * Opens the hospital detail screen for a tapped row, passing the chosen Hospital and the
 * activity's current rescueStatus.
 */
package app.ui.listener;

import app.model.Hospital;
import app.ui.click.OnItemSelectListener;

import cn.com.zenvifen.e120.doctor.activity.DrHospitalDetailActivity;
import cn.com.zenvifen.e120.doctor.activity.DrSelectHospitalActivity;

public class HospitalItemClickListener implements OnItemSelectListener {

    public final DrSelectHospitalActivity activity;

    public HospitalItemClickListener(DrSelectHospitalActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {

        // The position indexes filteredHospitals, so it must match that list's order. An index
        // outside the list throws here.
        Hospital hospital = activity.filteredHospitals.get(position);
        DrHospitalDetailActivity.start(activity, hospital, activity.rescueStatus);
    }
}
