/*
 * Shows the app name and version text on a screen with the shared action bar.
 */
package cn.com.zenvifen.e120.pt.activity;

import app.util.AppHelper;

import android.os.Bundle;
import android.widget.TextView;

import app.activity.base.BaseActivity;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

/**
 * About us, opened from the user centre: the app name and its version.
 */
public class PtAboutUsActivity extends BaseActivity {
    public CenterTitleActionbar toolbar;
    public TextView tvVersion;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_about_us);
        toolbar = findViewById(R.id.toolbar);
        tvVersion = findViewById(R.id.tv_version);
        initActionbar(toolbar);
        // The text is the app name string, a space, then AppHelper.APP_VERSION.
        tvVersion.setText(getString(R.string.e120_app_name) + " " + AppHelper.APP_VERSION);
    }
}
