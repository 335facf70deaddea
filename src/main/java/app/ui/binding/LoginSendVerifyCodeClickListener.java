/*
 * Debounced click listener for the send-verify-code control on the login screen, passing each
 * accepted click to the activity's onViewClicked method.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtLoginActivity;
import cn.com.zenvifen.e120.pt.activity.PtLoginActivity_ViewBinding;

public class LoginSendVerifyCodeClickListener extends DebouncingOnClickListener {

    public final PtLoginActivity activity;

    public LoginSendVerifyCodeClickListener(PtLoginActivity_ViewBinding binding, PtLoginActivity target) {
        this.activity = target;
    }

    /**
     * Debouncing in the base class keeps a burst of taps from reaching the handler more than once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
