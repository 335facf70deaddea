/*
 * Sets up process-wide libraries once, when the application object is created: multidex support,
 * the Fresco image pipeline, analytics with automatic page tracking, and crash reporting, each
 * keyed by the string literal passed to it.
 */
package cn.com.zenvifen.e120;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class MainApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);

        // Fresco has to be initialized here, before any activity inflates a Drawee view.
        Fresco.initialize(this);

        //初始化友盟统计
        if (!TextUtils.isEmpty("YOUR_UMENG_APP_KEY")) {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "doctorProd", 1, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
        //初始化bugly
        if (!TextUtils.isEmpty("YOUR_BUGLY_APP_ID")) {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
    }
}
