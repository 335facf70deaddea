/*
 * Runs when the logout dialog is confirmed: it sends a logout with the push client id, clears the
 * local session, opens the login screen in a fresh task and finishes the current activity.
 */
package app.ui.callback;

import android.content.DialogInterface;
import android.content.Intent;

import app.data.model.UserInfo;
import app.push.PushHelper;
import app.rescue.presenter.EmptyObserver;
import app.rescue.presenter.ProfilePresenter;
import app.session.SessionPrefs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.doctor.fragment.MineFragment;

public class LogoutClickListener implements DialogInterface.OnClickListener {

    private final MineFragment fragment;

    public LogoutClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The client info is used without a null check, so getClientInfo must return an object
        // here.
        UserInfo imInfo = PushHelper.getInstance().getClientInfo(fragment.getContext());
        ProfilePresenter presenter = fragment.presenter;
        String clientId = imInfo.getClientId();
        // tell the server about the logout; the result is ignored
        presenter.model.logout(clientId).observeOn(AndroidSchedulers.mainThread()).subscribe(new EmptyObserver(presenter));
        // The session is cleared right after subscribing, without waiting for the server's reply.
        SessionPrefs.getInstance(fragment.getContext()).clearSession();
        Intent it = new Intent(fragment.getBaseActivity(), DrLoginActivity.class);
        // CLEAR_TASK with NEW_TASK removes the existing activities, so Back cannot return to
        // logged-in screens.
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(it);
        fragment.getBaseActivity().finish();
    }
}
