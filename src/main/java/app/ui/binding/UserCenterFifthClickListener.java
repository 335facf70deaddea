/*
 * Debounced click handler for the user center that passes the clicked view to onViewClicked, where
 * the view decides the action; only the target activity is kept from the constructor.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity;
import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity_ViewBinding;

public class UserCenterFifthClickListener extends DebouncingOnClickListener {

    public final PtUserCenterActivity activity;

    public UserCenterFifthClickListener(PtUserCenterActivity_ViewBinding binding, PtUserCenterActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
