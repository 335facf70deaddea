/*
 * Toolbar action listener for the driver's current-rescue fragment; it starts the clock-on screen.
 */
package app.emergency.core.shared.driver.listener;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.activity.DriverClockOnActivity;
import cn.com.zenvifen.e120.driver.fragment.DriverCurrentRescueFragment;

/**
 * Tapping the driver's duty badge in the toolbar opens the clock-on screen.
 */
public class RightClickListener implements CenterTitleActionbar.ActionListener {
    public final DriverCurrentRescueFragment fragment;

    public RightClickListener(DriverCurrentRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClockOnClick() {
        // The fragment's host activity is the launching context; the 1 is passed to
        // DriverClockOnActivity.launch unchanged.
        DriverClockOnActivity.launch(fragment.getActivity(), 1);
    }
}
