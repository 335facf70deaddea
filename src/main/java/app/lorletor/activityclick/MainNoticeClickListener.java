/*
 * Delivers a tap to ExternalDrMainActivity.onViewClicked with the tapped view; a second tap before
 * the debouncing base class re-enables clicks is ignored.
 */
package app.lorletor.activityclick;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.lorletor.activity.ExternalDrMainActivity;
import cn.com.zenvifen.e120.lorletor.activity.ExternalDrMainActivity_ViewBinding;

public class MainNoticeClickListener extends DebouncingOnClickListener {
    public final ExternalDrMainActivity activity;

    /**
     * Only the activity is stored.
     */
    public MainNoticeClickListener(ExternalDrMainActivity_ViewBinding binding, ExternalDrMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
