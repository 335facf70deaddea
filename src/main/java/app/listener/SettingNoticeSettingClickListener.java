/*
 * Passes a tap on a settings view to SettingActivity.onViewClicked with the tapped view; the
 * debouncing base class drops repeat taps until its posted re-enable has run.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.common.activity.SettingActivity;
import cn.com.zenvifen.e120.common.activity.SettingActivity_ViewBinding;

/**
 * 设置界面视图点击监听器
 */

public class SettingNoticeSettingClickListener extends DebouncingOnClickListener {
    public final SettingActivity activity;

    /**
     * Only the target activity is kept; the view binding argument is unused.
     */
    public SettingNoticeSettingClickListener(SettingActivity_ViewBinding viewBinding, SettingActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
