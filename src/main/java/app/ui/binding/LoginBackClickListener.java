package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtLoginActivity;
import cn.com.zenvifen.e120.pt.activity.PtLoginActivity_ViewBinding;

public class LoginBackClickListener extends DebouncingOnClickListener {

    public final PtLoginActivity activity;

    public LoginBackClickListener(PtLoginActivity_ViewBinding binding, PtLoginActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        // One of three login listeners on one handler; the view identifies which one was
        // clicked.
        activity.onViewClicked(view);
    }
}
