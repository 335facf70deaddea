/*
 * Debounced click listener for the medical-situation screen's confirm control, delegating every
 * accepted click to the activity's shared onViewClicked method.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtMedicalSituationActivity;
import cn.com.zenvifen.e120.pt.activity.PtMedicalSituationActivity_ViewBinding;

public class MedicalSituationSureClickListener extends DebouncingOnClickListener {

    public final PtMedicalSituationActivity activity;

    public MedicalSituationSureClickListener(PtMedicalSituationActivity_ViewBinding binding, PtMedicalSituationActivity target) {
        this.activity = target;
    }

    /**
     * Rapid repeat taps are dropped by the base class before reaching this method, so one burst
     * produces one call to the handler.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
