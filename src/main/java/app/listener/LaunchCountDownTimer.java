package app.listener;

import android.os.CountDownTimer;

import cn.com.zenvifen.e120.common.activity.LaunchActivity;

/**
 * 启动页倒计时器
 */

public class LaunchCountDownTimer extends CountDownTimer {

    public final LaunchActivity activity;

    public LaunchCountDownTimer(LaunchActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
    /**
     * Ticks are ignored; only the end of the countdown matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Marks the launch ready before calling navigateNext, which runs with that flag set.
        LaunchActivity.setLaunchReady(activity, true);
        LaunchActivity.navigateNext(activity);
    }
}
