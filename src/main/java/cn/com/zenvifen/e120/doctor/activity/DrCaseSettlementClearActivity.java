/*
 * Settles a rescue case. The screen loads the order, shows distance, vehicle type and fees, and
 * lets the doctor pick medical operations and write an electronic record in child screens before
 * submitting. The child screens report back through onActivityResult, which updates the operation
 * count, the operation fee and the total. showDetail() seeds these fees from the loaded order. The
 * presenter built in initData() carries the view callback and the repository used for both loading
 * and submitting, and both replies are observed on the main thread by observers holding that
 * presenter.
 */
package cn.com.zenvifen.e120.doctor.activity;

import app.util.AppHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.activity.base.BaseActivity;
import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import app.dispatch.RescueViewModel;
import app.callback.DetailCallback;
import app.model.MedicalOption;
import app.model.RescueOrder;
import app.rescue.presenter.CommentPresenter;
import app.rescue.presenter.CommentObserver;
import app.rescue.presenter.RescueOrderDetailObserver;
import app.ui.listener.SettlementClearCheckListener;
import cn.com.zenvifen.e120.dr.R;
import app.agreement.ShadowDrawable;

import java.util.ArrayList;

public class DrCaseSettlementClearActivity extends BaseActivity implements DetailCallback {
	
	/**
	 * These request codes let onActivityResult tell the two child screens apart; any other code
	 * goes to the superclass.
	 */
	private static final int REQ_SELECT_MEDICAL_OPERATION = 2;
	
	private static final int REQ_INPUT_ELECTRIC_MEDICAL_RECORD = 3;
	
	@BindView(R.id.toolbar)
	public CenterTitleActionbar toolbar;
	
	// 预估总价
	@BindView(R.id.tv_total_money)
	public TextView tvTotalMoney;
	
	// 公里数
	@BindView(R.id.tv_kilometer)
	public TextView tvKilometer;
	
	// 车型
	@BindView(R.id.tv_car_type)
	public TextView tvCarType;
	
	// 医疗操作
	@BindView(R.id.tv_medical_operation)
	public TextView tvMedicalOperation;
	
	// 电子病历
	@BindView(R.id.tv_electric_medical_record)
	public TextView tvElectricMedicalRecord;
	
	// 医疗操作容器
	@BindView(R.id.rl_operation)
	public RelativeLayout rlOperation;
	
	// 查看账单详细checkbox
	@BindView(R.id.cb_bill_detail)
	public CheckBox cbBillDetail;
	
	// 路程费
	@BindView(R.id.tv_road_money)
	public TextView tvRoadMoney;
	
	// 选择的医疗操作数量
	@BindView(R.id.tv_option_num)
	public TextView tvOptionNum;
	
	// 医疗操作费用
	@BindView(R.id.tv_option_money)
	public TextView tvOptionMoney;
	
	// 账单详细容器
	@BindView(R.id.ll_bill_detail)
	public LinearLayout llBillDetail;
	
	/**
	 * Created in initData(). Both loadData() and the settle button read its view and repository,
	 * so initData() must have run first.
	 */
	public CommentPresenter billPresenter;
	
	/**
	 * Null until showDetail() stores the loaded order, so onActivityResult checks it before
	 * recomputing the total.
	 */
	public RescueOrder ambulanceInfo;
	
	// 已选择的医疗操作
	public ArrayList<MedicalOption> medicalOperations;
	
	// 电子病历
	public String electricRecordContent;
	
	@Override
	public void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.activity_dr_case_settlement_clear);
		ButterKnife.bind(this);
		initActionbar(toolbar);
		
		cbBillDetail.setOnCheckedChangeListener(new SettlementClearCheckListener(this));
		ShadowDrawable.applyShadow(rlOperation, Color.WHITE, 0, ContextCompat.getColor(this, R.color.black_5), 4, 0, -2);
		ShadowDrawable.applyShadow(llBillDetail, Color.WHITE, 0, ContextCompat.getColor(this, R.color.black_5), 4, 0, -2);
	}
	
	@Override
	public void showTip(String msg) {
		// The message text is not shown; this callback opens DrCaseResetActivity instead.
		DrCaseResetActivity.start(this);
	}
	
	@Override
	public void initData() {
		billPresenter = new CommentPresenter(this, AppHelper.rescueViewModel(this));
		medicalOperations = new ArrayList<>();
	}
	
	@Override
	public void loadData() {
		// The presenter's view may be null, and then no loading indicator is shown. DetailObserver
		// gets the result on the main thread.
		CommentPresenter presenter = this.billPresenter;
		DetailCallback loadingView = presenter.view;
		if (loadingView != null) {
			loadingView.showProgress();
		}
		// fetchRescueId() is the only source given to concatArrayDelayError, and a
		// RescueOrderDetailObserver holding the same presenter handles its result.
		Observable.concatArrayDelayError(presenter.repository.fetchRescueId()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RescueOrderDetailObserver(presenter));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_dr_case_settlement_clear, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		// The pass action opens DrCaseResetActivity, and the item is still handed to the
		// superclass afterwards.
		if (itemId == R.id.action_pass){
			DrCaseResetActivity.start(this);
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, DrMainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
	
	@OnClick({R.id.ll_medical_operation, R.id.ll_electric_medical_record, R.id.btn_settle})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_medical_operation:
				// The current selection is passed along, and the reply comes back under
				// REQ_SELECT_MEDICAL_OPERATION.
				DrSelectMedicalOptionActivity.startForResult(this, medicalOperations, REQ_SELECT_MEDICAL_OPERATION);
				break;
			case R.id.ll_electric_medical_record:
				ElecMedicalRecordActivity.startForResult(this, electricRecordContent, REQ_INPUT_ELECTRIC_MEDICAL_RECORD);
				break;
			case R.id.btn_settle:
				// Both labels must be non-empty before settling, and they are checked in this
				// order. The first empty field's hint text goes to AppHelper.toast and nothing is submitted.
				if(tvMedicalOperation.length() == 0){
					AppHelper.toast(this, tvMedicalOperation.getHint().toString());
				}else if(tvElectricMedicalRecord.length() == 0){
					AppHelper.toast(this, tvElectricMedicalRecord.getHint().toString());
				}else {
					CommentPresenter presenter = this.billPresenter;
					// The amount submitted is parsed back from the displayed total, so it equals
					// whatever showDetail() or onActivityResult last wrote there.
					double totalMoney = Double.parseDouble(tvTotalMoney.getText().toString());
					String recordContent = this.electricRecordContent;
					ArrayList<MedicalOption> operations = medicalOperations;
					DetailCallback loadingView = presenter.view;
					if (loadingView != null) {
						loadingView.showProgress();
					}
					RescueViewModel repository = presenter.repository;
					// The doctor and rescue ids come from the repository's storage, not from this
					// screen. The reply goes to a CommentObserver on the main thread.
					repository.remote.submitSettlementInfo(repository.storage.getDocId(), repository.storage.getRescueId(), totalMoney, recordContent, operations)
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(new CommentObserver(presenter));
				}
				break;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQ_SELECT_MEDICAL_OPERATION) {
			if (resultCode == Activity.RESULT_OK){
				// A missing fee extra counts as 0.
				double optionMoney = data.getDoubleExtra("medicalOperationMoney", 0);
				
				// The field is replaced by whatever list the result carries, which may be null.
				// The null case and the empty case both show a count of 0 and a fixed label.
				medicalOperations = data.getParcelableArrayListExtra("medicalOperationList");
				if(medicalOperations != null && medicalOperations.size() > 0){
					tvOptionNum.setText(getString(R.string.format_medical_operation_num, medicalOperations.size()));
					// Example: three chosen operations pass 3 to format_medical_operation_num and
					// set the label to a fixed prefix, then 3, then a fixed suffix.
					tvMedicalOperation.setText(new StringBuilder().append("\u5df2\u9009\u62e9")
							.append(medicalOperations.size())
							.append("\u9879")
							.toString());
				}else {
					tvOptionNum.setText(getString(R.string.format_medical_operation_num, 0));
					tvMedicalOperation.setText("\u672a\u91c7\u7528\u533b\u7597\u64cd\u4f5c");
				}
				tvOptionMoney.setText(AppHelper.format(optionMoney, 2));
				// This uses ambulanceInfo, which is null until showDetail() has stored it.
				if (ambulanceInfo != null) {
					// The total is rebuilt from the ambulance fee each time, so only the latest
					// selection's money counts and earlier selections are not added on top.
					tvTotalMoney.setText(AppHelper.formatSum(optionMoney, ambulanceInfo.ambulanceFee, 2));
				}
			}
		} else if (requestCode == REQ_INPUT_ELECTRIC_MEDICAL_RECORD) {
			if (resultCode == Activity.RESULT_OK){
				// 设置电子病历
				electricRecordContent = data.getStringExtra("content");
				// A null or empty record text blanks the label, so the settle button stops at the
				// record check again.
				if(TextUtils.isEmpty(electricRecordContent)){
					tvElectricMedicalRecord.setText("");
				}else {
					tvElectricMedicalRecord.setText("\u5df2\u586b\u5199");
				}
			}
		} else {
			// Results for request codes this screen does not own are left to the superclass.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	public void showDetail(RescueOrder ambulanceInfo) {
		this.ambulanceInfo = ambulanceInfo;
		
		// The distance shows the two mileage halves combined, at one decimal place.
		tvKilometer.setText(AppHelper.formatSum(ambulanceInfo.mileageFirstHalf, ambulanceInfo.mileageSecondHalf, 1));
		tvCarType.setText(ambulanceInfo.ambulanceTypeName);
		
		tvRoadMoney.setText(AppHelper.format(ambulanceInfo.ambulanceFee, 2));
		// The option count, option money and total are reset as if no operation were chosen, so
		// the total starts equal to the road fee. A later detail load overwrites any earlier
		// selection's amounts on screen.
		tvOptionNum.setText("\uff08\u51710\u9879\uff09");
		tvOptionMoney.setText("0.00");
		tvTotalMoney.setText(AppHelper.format(ambulanceInfo.ambulanceFee, 2));
	}
}
