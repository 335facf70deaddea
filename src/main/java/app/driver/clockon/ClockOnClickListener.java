/*
 * Debounced click listener that passes each clicked view to the activity, which handles every
 * click on the clock-on screen.
 */
package app.driver.clockon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.driver.activity.DriverClockOnActivity;
import cn.com.zenvifen.e120.driver.activity.DriverClockOnActivity_ViewBinding;

/**
 * Forwards the clock-on screen's debounced clicks to DriverClockOnActivity.onViewClicked.
 */
public class ClockOnClickListener extends DebouncingOnClickListener {
    public final DriverClockOnActivity activity;

    /**
     * Only the activity is kept; the view binding argument is not stored.
     */
    public ClockOnClickListener(DriverClockOnActivity_ViewBinding binding, DriverClockOnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only for clicks that the debouncing base class lets through.
        activity.onViewClicked(view);
    }
}
