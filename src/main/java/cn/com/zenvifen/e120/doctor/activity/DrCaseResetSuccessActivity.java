/*
 * Shows the screen that follows a case reset. It reads a rescue id from the launching intent and
 * shows the record button only when that id is positive. Pressing the button opens the URL from
 * AppHelper.emrEditUrl in DrWebActivity. Back returns to DrMainActivity rather than to the
 * previous screen.
 */
package cn.com.zenvifen.e120.doctor.activity;

import app.util.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.activity.base.BaseActivity;
import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import app.session.SessionPrefs;
import cn.com.zenvifen.e120.dr.R;

import com.amap.api.maps.model.BitmapDescriptorFactory;

public class DrCaseResetSuccessActivity extends BaseActivity {
	
	@BindView(R.id.toolbar)
	public CenterTitleActionbar toolbar;
	
	@BindView(R.id.btn_jump_emr)
	public Button btnJumpEmr;
	
	public long rescueId;
	
	/**
	 * Callers pass the rescue id here; it travels as the "rescueId" long extra that initData()
	 * reads.
	 */
	public static void start(Context context, long rescueId) {
		Intent intent = new Intent(context, DrCaseResetSuccessActivity.class);
		intent.putExtra("rescueId", rescueId);
		context.startActivity(intent);
	}
	
	@Override
	public void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.activity_dr_case_reset_success);
		ButterKnife.bind(this);
		initActionbar(toolbar);
	}
	
	@Override
	public void initData() {
		// If the extra is missing this gives 0, which loadData() treats as having
		// no case.
		rescueId = getIntent().getLongExtra("rescueId", 0);
	}
	
	@Override
	public void loadData() {
		// Example: id 0, which is also the default when the extra is absent, hides the button, and
		// id 42 shows it. Negative ids hide it as well.
		if (rescueId > 0){
			btnJumpEmr.setVisibility(View.VISIBLE);
		}else {
			btnJumpEmr.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onBackPressed() {
		// CLEAR_TOP removes any activities above an existing DrMainActivity in the task, and
		// finish() removes this screen too.
		Intent intent = new Intent(this, DrMainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@OnClick(R.id.btn_jump_emr)
	public void onViewClicked() {
		// The URL combines this screen's rescue id with the doctor id stored in SessionPrefs.
		String url = AppHelper.emrEditUrl(rescueId, SessionPrefs.getInstance(BitmapDescriptorFactory.getContext()).getDocId());
		DrWebActivity.start(this, url, null);
	}
}
