/*
 * Debounced click listener for the user-center privacy-policy entry, passing each accepted click
 * to the activity's common onViewClicked handler.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity;
import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity_ViewBinding;

public class UserCenterPrivacyPolicyClickListener extends DebouncingOnClickListener {

    public final PtUserCenterActivity activity;

    public UserCenterPrivacyPolicyClickListener(PtUserCenterActivity_ViewBinding binding, PtUserCenterActivity target) {
        this.activity = target;
    }

    /**
     * Only clicks the base class accepts get here; the clicked view goes to the handler untouched
     * so it can pick the privacy-policy branch.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
