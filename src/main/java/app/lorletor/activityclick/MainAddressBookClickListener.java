/*
 * Routes a tap to ExternalDrMainActivity.onViewClicked with the tapped view; the debouncing base
 * class ignores further taps until it re-enables. The view binding passed in is not stored.
 */
package app.lorletor.activityclick;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.lorletor.activity.ExternalDrMainActivity;
import cn.com.zenvifen.e120.lorletor.activity.ExternalDrMainActivity_ViewBinding;

public class MainAddressBookClickListener extends DebouncingOnClickListener {
    public final ExternalDrMainActivity activity;

    public MainAddressBookClickListener(ExternalDrMainActivity_ViewBinding binding, ExternalDrMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
