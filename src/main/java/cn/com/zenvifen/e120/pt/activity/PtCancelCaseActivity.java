/*
 * Lets the user choose or type a reason for cancelling a case and submits it after a slide
 * gesture. initViews connects the slide button to a listener. initData creates the ToastLoader
 * presenter with a location view model. The static cancelCase shows progress through the
 * presenter's view and sends the reason through the repository. onMessage shows the response text,
 * returns RESULT_OK to the launcher and closes the screen, while loadData puts an icon into the
 * hint of the free-text reason field.
 */
package cn.com.zenvifen.e120.pt.activity;

import app.util.AppHelper;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.ui.SlideBtn;

import app.activity.base.BaseActivity;
import app.dispatch.LocationViewModel;
import app.ui.binding.CancelCaseSlideListener;
import app.rescue.api.MessageCallback;
import app.home.request.ToastObserver;
import app.home.request.ToastLoader;
import app.agreement.CenteredImageSpan;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PtCancelCaseActivity extends BaseActivity implements MessageCallback {

  @BindView(R.id.toolbar)
  public CenterTitleActionbar toolbar;
  @BindView(R.id.rb_call_error)
  public RadioButton rbCallError;
  @BindView(R.id.rb_patient_recover)
  public RadioButton rbPatientRecover;
  @BindView(R.id.rb_pick_up_by_other)
  public RadioButton rbPickUpByOther;
  @BindView(R.id.rg_cancel_case_reason)
  public RadioGroup rgCancelCaseReason;
  @BindView(R.id.et_other_reason)
  public EditText etOtherReason;
  @BindView(R.id.slide_btn_cancel_case)
  public SlideBtn slideBtnCancelCase;

  /**
   * Created in initData and detached in onDestroy. cancelCase and onDestroy both read it without a
   * null check.
   */
  public ToastLoader presenter;

  /**
   * Starts the screen for a result, so the fragment receives this requestCode together with
   * RESULT_OK in onActivityResult. The fragment must be attached, because its context is used to
   * build the intent.
   */
  public static void start(Fragment launcher, int requestCode) {
    Intent intent = new Intent(launcher.getContext(), PtCancelCaseActivity.class);
    launcher.startActivityForResult(intent, requestCode);
  }

  @Override
  public void initViews(Bundle savedInstance) {
    setContentView(R.layout.activity_pt_cancel_case);
    ButterKnife.bind(this);
    initActionbar(toolbar);
    slideBtnCancelCase.setSlideBtnListener(new CancelCaseSlideListener(this));
  }

  @Override
  public void initData() {
    presenter = new ToastLoader(this, AppHelper.locationViewModel(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This relies on initData having created the presenter; if it has not run, this call throws
    // NullPointerException.
    presenter.detach();
  }

  @Override
  public void loadData() {
    // The two leading spaces leave room for the icon. The span below covers index 0 to 1, so the
    // first space is drawn as the icon and the second separates it from the text.
    String other = "  其他取消原因";
    SpannableString spannableString = new SpannableString(other);
    Drawable drawable = getResources().getDrawable(R.drawable.ic_cancel_edit);
    // A drawable's bounds start out empty, so without setting them to its intrinsic size the span
    // would draw nothing.
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
    spannableString.setSpan(imageSpan, 0, 1, 1);
    etOtherReason.setHint(spannableString);
  }

  // Shows the loading state, then submits the cancel reason; the result goes back to the presenter
  public static void cancelCase(PtCancelCaseActivity activity, String cancelReason) {
    ToastLoader presenter = activity.presenter;
    // The presenter's view can be null, so the progress indicator appears only when a view is set.
    // The request is sent either way.
    MessageCallback view = presenter.view;
    if (view != null) {
      view.showProgress();
    }
    // The view model supplies both the repository that sends the request and the location object
    // that provides the helper and rescue ids.
    LocationViewModel repository = presenter.repository;
    // The ids are read at call time, so each request uses the current user. observeOn
    // delivers the observer's callbacks on the main thread.
    repository.repository.cancelRescue(repository.location.getHelperId(), repository.location.getRescueId(), cancelReason)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ToastObserver(presenter));
  }

  /**
   * Shows msg, then ends the screen with RESULT_OK, so the fragment that called start receives
   * that code for its request.
   */
  @Override
  public void onMessage(String msg) {
    AppHelper.toast(this, msg);
    setResult(RESULT_OK);
    finish();
  }
}
