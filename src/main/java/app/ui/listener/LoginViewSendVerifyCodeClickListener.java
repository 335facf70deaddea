/*
 * Debounced click listener for the doctor login screen's send-verify-code control, handing each
 * accepted click to the activity's shared onViewClicked method.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity_ViewBinding;

public class LoginViewSendVerifyCodeClickListener extends DebouncingOnClickListener {

    public final DrLoginActivity activity;

    public LoginViewSendVerifyCodeClickListener(DrLoginActivity_ViewBinding binding, DrLoginActivity activity) {

        this.activity = activity;
    }

    /**
     * Debouncing in the base class keeps rapid taps from reaching the handler twice, and the view
     * is passed unchanged.
     */
    @Override
    public void doClick(View view) {

        activity.onViewClicked(view);
    }
}
