/*
 * Writes the picked blood type string into the activity's blood type text view; the picker
 * position is ignored and only the displayed value is used.
 */
package app.ui.binding;

import cn.com.zenvifen.e120.helper.CustomerDialogHelper;
import cn.com.zenvifen.e120.pt.activity.PtMedicalSituationActivity;

public class MedicalBloodTypeListener implements CustomerDialogHelper.ItemSelectListener {

    public final PtMedicalSituationActivity activity;

    public MedicalBloodTypeListener(PtMedicalSituationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String value) {
        activity.tvBloodType.setText(value);
    }

}
