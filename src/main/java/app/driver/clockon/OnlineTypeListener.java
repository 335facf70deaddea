/*
 * Toggles the online-type selector and the bound-car section of the clock-on activity when the
 * online/offline radio group changes. Offline hides both and online shows both.
 */
package app.driver.clockon;

import android.view.View;
import android.widget.RadioGroup;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.driver.activity.DriverClockOnActivity;

/**
 * 根据上线/下线选择显示或隐藏在线类型与绑定车辆
 */
public class OnlineTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final DriverClockOnActivity activity;

    public OnlineTypeListener(DriverClockOnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id falls through both cases and leaves visibility as it was. This
        // includes the -1 that RadioGroup reports when the check is cleared.
        switch (checkedId) {
            case R.id.rb_offline:
                activity.llOnlineTypeSelect.setVisibility(View.GONE);
                activity.llBindCar.setVisibility(View.GONE);
                break;
            case R.id.rb_online:
                activity.llOnlineTypeSelect.setVisibility(View.VISIBLE);
                activity.llBindCar.setVisibility(View.VISIBLE);
                break;
        }
    }
}
