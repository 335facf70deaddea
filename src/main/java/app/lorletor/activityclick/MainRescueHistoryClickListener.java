/*
 * Forwards a tap to ExternalDrMainActivity.onViewClicked along with the tapped view, which tells
 * the activity what to open; the debouncing base class swallows repeat taps until re-enabled.
 */
package app.lorletor.activityclick;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.lorletor.activity.ExternalDrMainActivity;
import cn.com.zenvifen.e120.lorletor.activity.ExternalDrMainActivity_ViewBinding;

public class MainRescueHistoryClickListener extends DebouncingOnClickListener {
    public final ExternalDrMainActivity activity;

    /**
     * The binding is unused.
     */
    public MainRescueHistoryClickListener(ExternalDrMainActivity_ViewBinding binding, ExternalDrMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
