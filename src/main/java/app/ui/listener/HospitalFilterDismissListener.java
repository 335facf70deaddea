/*
 * Reacts to a filter item being picked on the select-hospital screen. It hides the filter shadow
 * overlay and starts a new location request. The selected position itself is not read.
 */
package app.ui.listener;

import android.view.View;

import app.ui.click.OnItemSelectListener;

import cn.com.zenvifen.e120.doctor.activity.DrSelectHospitalActivity;

public class HospitalFilterDismissListener implements OnItemSelectListener {

    public final DrSelectHospitalActivity activity;

    public HospitalFilterDismissListener(DrSelectHospitalActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {

        activity.rlFilterShadow.setVisibility(View.GONE);
        activity.requestLocation();
    }
}
