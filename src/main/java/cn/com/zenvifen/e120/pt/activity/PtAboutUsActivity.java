package cn.com.zenvifen.e120.pt.activity;

import a.b.i.a.C;

import android.os.Bundle;
import android.widget.TextView;

import app.activity.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

/**
 * About us, opened from the user centre: the app name and its version.
 */
public class PtAboutUsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.tv_version)
    public TextView tvVersion;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_about_us);
        ButterKnife.bind(this);
        initActionbar(toolbar);
        tvVersion.setText(getString(R.string.e120_app_name) + " " + C.APP_VERSION);
    }
}
