/*
 * Sends a tap to ExternalDrMainActivity.onViewClicked with the tapped view, so the activity picks
 * the action; the base class debounces repeat taps.
 */
package app.lorletor.activityclick;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.lorletor.activity.ExternalDrMainActivity;
import cn.com.zenvifen.e120.lorletor.activity.ExternalDrMainActivity_ViewBinding;

public class MainMineClickListener extends DebouncingOnClickListener {
    public final ExternalDrMainActivity activity;

    /**
     * The binding argument is not kept.
     */
    public MainMineClickListener(ExternalDrMainActivity_ViewBinding binding, ExternalDrMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
