/*
 * Forwards a debounced click to DrSelectHospitalActivity.onViewClicked, which the next listener
 * here also calls.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrSelectHospitalActivity;
import cn.com.zenvifen.e120.doctor.activity.DrSelectHospitalActivity_ViewBinding;

public class SelectHospitalFilterClickListener extends DebouncingOnClickListener {

    public final DrSelectHospitalActivity activity;

    public SelectHospitalFilterClickListener(DrSelectHospitalActivity_ViewBinding binding, DrSelectHospitalActivity activity) {

        this.activity = activity;
    }

    /**
     * The view passes on as is; a second tap in the same looper turn never arrives.
     */
    @Override
    public void doClick(View view) {

        activity.onViewClicked(view);
    }
}
