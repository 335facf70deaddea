/*
 * Screen that asks whether the patient has been reached, then hands off to the reason screen. The
 * Next button opens DrCaseRecordUnTouchActivity for a result under request code 2, passing flag 1
 * when Yes is checked and 2 when No is checked. A RESULT_OK reply closes this screen as well. Back
 * always returns to DrMainActivity instead of the previous screen.
 */
package cn.com.zenvifen.e120.doctor.activity;

import app.util.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.activity.base.BaseActivity;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

public class DrArriveRescuePointActivity extends BaseActivity {

  @BindView(R.id.toolbar) public CenterTitleActionbar toolbar;
  @BindView(R.id.rb_yes) public RadioButton rbYes;
  @BindView(R.id.rb_no) public RadioButton rbNo;

  public static void start(Context context) {
    Intent intent = new Intent(context, DrArriveRescuePointActivity.class);
    context.startActivity(intent);
  }

  @Override public void initViews(Bundle savedInstanceState) {
    setContentView(R.layout.activity_dr_arrive_rescue_point);
    ButterKnife.bind(this);
    initActionbar(toolbar);
  }

  public void initPresenter() {

  }

  @Override public void initData() {

  }

  /**
   * Request code 2 is the code onViewClicked passes to startForResult. DrCaseRecordUnTouchActivity
   * sets RESULT_OK whenever it closes after a submit, so this screen closes too and the doctor is
   * not shown the question again. Any other request code goes to the base class.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 2:

        if (resultCode == RESULT_OK) {
          finish();
        }
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * The back stack is not simply popped: FLAG_ACTIVITY_CLEAR_TOP brings up the existing
   * DrMainActivity and drops the screens above it, and finish() also removes this one.
   */
  @Override public void onBackPressed() {
    Intent intent = new Intent(this, DrMainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }

  /**
   * If neither radio button is checked, only a toast appears and nothing is started.
   */
  @OnClick(R.id.btn_next) public void onViewClicked(View view) {

    switch (view.getId()) {

      case R.id.btn_next:
        if (rbYes.isChecked()) { //已接触病人
          // The first argument is the flag that DrCaseRecordUnTouchActivity reads as
          // "isContractHelper" (1 here, 2 in the No branch). The second is request code 2, which
          // onActivityResult checks.
          DrCaseRecordUnTouchActivity.startForResult(this, 1,2);
        } else if (rbNo.isChecked()) {   //未接触病人
          DrCaseRecordUnTouchActivity.startForResult(this, 2,2);
        } else {

          AppHelper.toast(DrArriveRescuePointActivity.this,
              getString(R.string.please_select_is_touch_patient));
        }
        break;
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }
}
