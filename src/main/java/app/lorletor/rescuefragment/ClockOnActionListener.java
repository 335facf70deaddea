/*
 * Action bar listener for the rescue fragment: when the clock-on action is clicked, it starts
 * DrClockOnActivity from the fragment it holds and passes the value 1.
 */
package app.lorletor.rescuefragment;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity;
import cn.com.zenvifen.e120.lorletor.fragment.ExternalDrCurrentRescueFragment;

public class ClockOnActionListener implements CenterTitleActionbar.ActionListener {
    public final ExternalDrCurrentRescueFragment fragment;

    public ClockOnActionListener(ExternalDrCurrentRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClockOnClick() {
        DrClockOnActivity.start(fragment, 1);
    }
}
