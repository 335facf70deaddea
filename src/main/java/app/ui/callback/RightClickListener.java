/*
 * Action bar listener tied to the current rescue fragment. A tap on the clock-on action starts the
 * clock-on screen from that fragment, not from its activity.
 */
package app.ui.callback;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity;
import cn.com.zenvifen.e120.doctor.fragment.CurrentRescueFragment;

public class RightClickListener implements CenterTitleActionbar.ActionListener {
    /**
     * The fragment is kept to start the clock-on screen from it.
     */
    public final CurrentRescueFragment fragment;

    public RightClickListener(CurrentRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClockOnClick() {
        // The duty badge opens clock-on for the fragment, with request code 1.
        DrClockOnActivity.start(fragment, 1);
    }
}
