/*
 * Debounced user center click handler that sends the clicked view to the activity's shared
 * onViewClicked method; the binding argument is unused and only the target is stored.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity;
import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity_ViewBinding;

public class UserCenterFourthClickListener extends DebouncingOnClickListener {

    public final PtUserCenterActivity activity;

    public UserCenterFourthClickListener(PtUserCenterActivity_ViewBinding binding, PtUserCenterActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
