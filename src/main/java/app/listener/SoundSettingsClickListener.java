/*
 * Dialog button handler that tries, in turn, the app's notification settings (Android O and
 * later), the sound settings and the general settings. If none can be started, it falls back to a
 * toast.
 */
package app.listener;

import app.util.AppHelper;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import cn.com.zenvifen.e120.common.activity.SettingActivity;

/**
 * 跳转到系统通知设置界面（Android O及以上），否则跳转到声音设置或系统设置界面。
 */

public class SoundSettingsClickListener implements DialogInterface.OnClickListener{
    public final SettingActivity activity;

    public SoundSettingsClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // On O and later a successful start returns. If it throws, the error is printed and
            // the sound settings are tried, as on older releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                activity.startActivity(intent);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_SOUND_SETTINGS);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Last intent to try before telling the user that audio changes are not supported.
            try {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                activity.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
                AppHelper.toast(activity, "暂不支持修改音频资源");
            }
        }
    }
}
