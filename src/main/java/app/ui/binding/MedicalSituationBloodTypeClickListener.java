/*
 * Debounced click listener for the medical-situation screen's blood-type control, forwarding each
 * accepted click to the activity's common onViewClicked handler.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtMedicalSituationActivity;
import cn.com.zenvifen.e120.pt.activity.PtMedicalSituationActivity_ViewBinding;

public class MedicalSituationBloodTypeClickListener extends DebouncingOnClickListener {

    public final PtMedicalSituationActivity activity;

    public MedicalSituationBloodTypeClickListener(PtMedicalSituationActivity_ViewBinding binding, PtMedicalSituationActivity target) {
        this.activity = target;
    }

    /**
     * The view is passed as received so the shared handler can distinguish the blood-type control
     * from the confirm control on the same screen.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
