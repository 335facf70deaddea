/*
 * Debounced click listener for the user-center my-card entry, forwarding every accepted click to
 * the activity's shared onViewClicked method.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity;
import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity_ViewBinding;

public class UserCenterMyCardClickListener extends DebouncingOnClickListener {

    public final PtUserCenterActivity activity;

    public UserCenterMyCardClickListener(PtUserCenterActivity_ViewBinding binding, PtUserCenterActivity target) {
        this.activity = target;
    }

    /**
     * The view is handed on unchanged, which is how the shared handler tells this entry apart from
     * the other user-center entries.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
