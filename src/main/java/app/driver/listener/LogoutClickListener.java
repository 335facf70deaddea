/*
 * A dialog button handler that logs the driver out: it sends a logout request with the push
 * client's token, wipes the stored session and restarts the app at the login screen.
 */
package app.driver.listener;

import android.content.DialogInterface;
import android.content.Intent;

import app.data.model.UserInfo;
import app.presenter2.LogoutSubscriber;
import app.presenter2.RescueDetailPresenter;
import app.push.PushHelper;
import app.session2.SessionManager;

import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.driver.fragment.DriverMineFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LogoutClickListener implements DialogInterface.OnClickListener {
    public final DriverMineFragment fragment;

    public LogoutClickListener(DriverMineFragment fragment) {
        this.fragment = fragment;
    }

    // 请求退出登录
    // 清除本地数据
    // 跳转到登录页面
    @Override
    public void onClick(DialogInterface di, int i) {
        UserInfo userInfo = PushHelper.getInstance().getClientInfo(fragment.getContext());

        // 退出登录
        RescueDetailPresenter presenter = fragment.presenter;
        String token = userInfo.getToken();
        // The request runs in the background and its result goes to LogoutSubscriber. The code
        // below does not wait for it, so the session is cleared and the login screen is shown even
        // if the request fails.
        presenter.detailRepository.logout(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogoutSubscriber(presenter));
        // 跳转
        SessionManager.getInstance(fragment.getContext()).clearSession();
        Intent intent = new Intent(fragment.getBaseActivity(), DrLoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing activities, so pressing Back on
        // the login screen cannot return to the driver pages.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);
        fragment.getBaseActivity().finish();
    }
}
