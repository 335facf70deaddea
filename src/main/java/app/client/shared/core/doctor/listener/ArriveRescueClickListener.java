/*
 * Debounced click listener that passes the clicked view on to
 * DrArriveRescuePointActivity.onViewClicked.
 */
package app.client.shared.core.doctor.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrArriveRescuePointActivity;
import cn.com.zenvifen.e120.doctor.activity.DrArriveRescuePointActivity_ViewBinding;

/**
 * Forwards debounced clicks on the next button to onViewClicked.
 */
public class ArriveRescueClickListener extends DebouncingOnClickListener {

    public final DrArriveRescuePointActivity activity;

    /**
     * The view binding argument is accepted but not stored; only the activity is kept for doClick.
     */
    public ArriveRescueClickListener(DrArriveRescuePointActivity_ViewBinding binding, DrArriveRescuePointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only for clicks that DebouncingOnClickListener lets through.
        activity.onViewClicked(view);
    }
}
