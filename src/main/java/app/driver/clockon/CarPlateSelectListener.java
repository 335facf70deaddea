package app.driver.clockon;

import java.util.List;

import app.data.model.Ambulance;

import cn.com.zenvifen.e120.driver.activity.DriverClockOnActivity;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

/**
 * Plate picker: the plates listed are those of the shown car type; a new choice sets the label
 * and the ambulance id sent on confirm.
 */
public class CarPlateSelectListener implements CustomerDialogHelper.ItemSelectListener {
    public final DriverClockOnActivity activity;

    public CarPlateSelectListener(DriverClockOnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String value) {
        List<Ambulance> ambulances = activity.findAmbulances(activity.tvCarType.getText().toString());
        if (ambulances != null && position < ambulances.size()
                && (activity.tvCarPlate.length() == 0
                || !activity.tvCarPlate.getText().toString().equals(value))) {
            activity.tvCarPlate.setText(value);
            activity.ambulanceId = ambulances.get(position).ambulanceId;
        }
    }
}
