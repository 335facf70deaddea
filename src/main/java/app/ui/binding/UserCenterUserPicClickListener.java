/*
 * Sends debounced taps to the user center activity's shared onViewClicked, passing the tapped view
 * so the handler can tell it from the other bound views.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity;
import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity_ViewBinding;

public class UserCenterUserPicClickListener extends DebouncingOnClickListener {

    public final PtUserCenterActivity activity;

    public UserCenterUserPicClickListener(PtUserCenterActivity_ViewBinding binding, PtUserCenterActivity target) {
        // Only the target is kept, and it stays referenced for as long as this listener is
        // attached.
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        // The binding is unused; the base class debounces repeat clicks before forwarding here.
        activity.onViewClicked(view);
    }
}
