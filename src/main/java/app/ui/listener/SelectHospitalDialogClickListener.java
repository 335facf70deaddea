/*
 * Dialog button handler on the main screen that opens hospital selection, passing the fixed
 * argument 6 to DrSelectHospitalActivity.start. The dialog and button index are not read.
 */
package app.ui.listener;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;
import cn.com.zenvifen.e120.doctor.activity.DrSelectHospitalActivity;

public class SelectHospitalDialogClickListener implements DialogInterface.OnClickListener {
    public final DrMainActivity activity;

    public SelectHospitalDialogClickListener(DrMainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        DrSelectHospitalActivity.start(activity, 6);
    }
}
