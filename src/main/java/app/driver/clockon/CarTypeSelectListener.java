/*
 * Handles a pick from the car-type list by writing the chosen type into the activity's car-type
 * field and resetting its plate field, both fields owned by the activity.
 */
package app.driver.clockon;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.driver.activity.DriverClockOnActivity;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

public class CarTypeSelectListener implements CustomerDialogHelper.ItemSelectListener {
    public final String[] carTypes;
    public final DriverClockOnActivity activity;

    public CarTypeSelectListener(DriverClockOnActivity activity, String[] carTypes) {
        this.activity = activity;
        this.carTypes = carTypes;
    }

    @Override
    public void onItemSelected(int position, String value) {
        // 车型改变时重置车牌
        if (position < carTypes.length
                && (activity.tvCarType.length() == 0
                || !activity.tvCarType.getText().toString().equals(value))) {
            activity.tvCarType.setText(value);
            activity.tvCarPlate.setText(activity.getString(R.string.info_none));
        }
    }
}
