/*
 * Debounced click listener for the patient login button, handing each accepted click to the login
 * activity's shared onViewClicked handler.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtLoginActivity;
import cn.com.zenvifen.e120.pt.activity.PtLoginActivity_ViewBinding;

public class LoginButtonClickListener extends DebouncingOnClickListener {

    public final PtLoginActivity activity;

    public LoginButtonClickListener(PtLoginActivity_ViewBinding binding, PtLoginActivity target) {
        this.activity = target;
    }

    /**
     * Only clicks the base class lets through arrive here, and the view reaches the handler
     * unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
