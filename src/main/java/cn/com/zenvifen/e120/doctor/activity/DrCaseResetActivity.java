/*
 * Closing screen for the current rescue, driven by a ResultPresenter. loadData asks the repository
 * for the current rescue, and its result reaches showOrder. showOrder caches the rescue id, call
 * type and status, and sets the EMR button and the finish button's style from the EMR rule. The
 * finish button sends a doctor reset. Later, showNotice either opens DrCaseResetSuccessActivity or
 * goes back to DrMainActivity, using the cached status. The EMR button builds its page address
 * from the cached rescue id.
 */
package cn.com.zenvifen.e120.doctor.activity;

import app.util.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.activity.base.BaseActivity;
import app.dispatch.RescueViewModel;
import app.callback.OrderCallback;
import app.model.RescueOrder;
import app.session.SessionPrefs;
import app.rescue.presenter.StatusObserver;
import app.rescue.presenter.ResultObserver;
import app.rescue.presenter.ResultPresenter;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import com.amap.api.maps.model.BitmapDescriptorFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Closing screen for the current rescue. It loads the rescue, then offers finishing it and, when
 * AppHelper.canWriteMedicalRecord allows, opening the EMR page.
 */
public class DrCaseResetActivity extends BaseActivity implements OrderCallback {

  @BindView(R.id.toolbar) public CenterTitleActionbar toolbar;
  @BindView(R.id.btn_finish) public Button btnFinish;
  @BindView(R.id.btn_jump_emr) public Button btnJumpEmr;

  public ResultPresenter presenter;

  /**
   * Stays 0 until showOrder stores an order. The EMR address is built from this cached value, not
   * from the session.
   */
  public long rescueId;
  public int callType;
  public int rescueStatus;

  public static void start(Context context) {
    Intent intent = new Intent(context, DrCaseResetActivity.class);
    context.startActivity(intent);
  }

  @Override public void initViews(Bundle savedInstanceState) {
    setContentView(R.layout.activity_dr_case_reset);
    ButterKnife.bind(this);
    initActionbar(toolbar);
  }

  @Override public void initData() {
    // The presenter gets both the rescue view model and the session holder.
    presenter = new ResultPresenter(this, AppHelper.rescueViewModel(this),
        AppHelper.sessionHolder(this));
  }

  @Override public void loadData() {
    ResultPresenter resultPresenter = presenter;
    // The result is observed on the main thread, because showOrder, which this leads to, changes
    // button styles.
    resultPresenter.repository.fetchRescueId()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResultObserver(resultPresenter));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    presenter.detach();
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void showOrder(RescueOrder order) {
    // A null order changes nothing, so previously cached values and button states remain.
    if (order == null) return;
    this.rescueId = order.rescueId;
    this.callType = order.callType;
    this.rescueStatus = order.rescueStatus;
    int callType = this.callType;
    // When the medical record can be written, the EMR button is shown and finish gets the gray
    // secondary style. Otherwise EMR is hidden and finish gets the blue primary style.
    if (AppHelper.canWriteMedicalRecord(SessionPrefs.getInstance(this).isEmrEnabled(), rescueStatus)) {
      btnJumpEmr.setVisibility(View.VISIBLE);
      btnFinish.setTextColor(ContextCompat.getColor(this, R.color.tv_color_primary));
      btnFinish.setBackgroundResource(R.drawable.shape_bg_btn_light_gray);
    } else {
      btnJumpEmr.setVisibility(View.GONE);
      btnFinish.setTextColor(ContextCompat.getColor(this, R.color.white));
      btnFinish.setBackgroundResource(R.drawable.shape_bg_btn_blue);
    }
  }

  /**
   * Only shows the message. The screen stays open.
   */
  @Override public void showResult(int code, String message) {
    if (!TextUtils.isEmpty(message)) {
      AppHelper.toast(this, message);
    }
  }

  @Override public void showNotice(String message) {
    if (!TextUtils.isEmpty(message)) {
      AppHelper.toast(this, message);
    }
    int callType = this.callType;
    // Uses the status cached by the last showOrder. The success screen gets the rescue id from
    // SessionPrefs, not the cached field.
    if (AppHelper.canWriteMedicalRecord(SessionPrefs.getInstance(this).isEmrEnabled(), rescueStatus)) {
      DrCaseResetSuccessActivity.start(this,
          SessionPrefs.getInstance(this).getRescueId());
    } else {
      // This calls the override below, so it goes to DrMainActivity rather than simply popping
      // this screen.
      onBackPressed();
    }

  }

  /**
   * FLAG_ACTIVITY_CLEAR_TOP returns to the existing main screen and removes the screens above it.
   */
  @Override public void onBackPressed() {
    Intent intent = new Intent(this, DrMainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }

  @OnClick({
      R.id.btn_finish, R.id.btn_jump_emr
  }) public void onViewClicked(View v) {
    switch (v.getId()) {
      case R.id.btn_finish: {
        ResultPresenter resultPresenter = presenter;
        OrderCallback baseView = resultPresenter.view;
        // Progress is shown only while the presenter still holds a view.
        if (baseView != null) {
          baseView.showProgress();
        }
        RescueViewModel repository = resultPresenter.repository;
        // The reset is sent with the doctor id held by the repository's storage.
        repository.remote.doctorReset(repository.storage.getDocId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new StatusObserver(resultPresenter));
        break;
      }
      case R.id.btn_jump_emr:
        // The rescue id comes from the last showOrder and the doctor id from SessionPrefs.
        String emrUrl = AppHelper.emrEditUrl(rescueId,
            SessionPrefs.getInstance(BitmapDescriptorFactory.getContext()).getDocId());
        DrWebActivity.start(this, emrUrl,null);
        break;
    }
  }
}
