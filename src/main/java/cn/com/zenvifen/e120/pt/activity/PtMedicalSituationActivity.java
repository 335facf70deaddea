/*
 * Shows and edits the current helper's medical profile: height, weight, blood type, medical
 * condition, allergies and medicine. loadData fetches the stored profile for the helper id held by
 * the presenter's location model and subscribes a HelperMedicalInfoObserver built from the
 * presenter. The sure button reads every field and sends them all in one upsert, whose result goes
 * to a DetailMessageObserver. The presenter and dialog helper are created in initData, so initData
 * must run before loadData or any click. The presenter is detached in onDestroy.
 */
package cn.com.zenvifen.e120.pt.activity;

import app.util.AppHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.activity.base.BaseActivity;
import app.ui.binding.MedicalBloodTypeListener;
import app.rescue.api.HelperView;
import app.rescue.model.HelperMedicalInfo;
import app.home.request.DetailPresenter;
import app.home.request.DetailMessageObserver;
import app.home.request.HelperMedicalInfoObserver;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PtMedicalSituationActivity extends BaseActivity implements HelperView {

  @BindView(R.id.toolbar) public CenterTitleActionbar toolbar;
  @BindView(R.id.et_height) public EditText etHeight;
  @BindView(R.id.et_weight) public EditText etWeight;
  @BindView(R.id.tv_blood_type) public TextView tvBloodType;
  @BindView(R.id.et_medical_situation) public EditText etMedicalSituation;
  @BindView(R.id.et_anaphylaxis) public EditText etAnaphylaxis;
  @BindView(R.id.et_medicinal_history) public EditText etMedicinalHistory;

  /**
   * Holds the view, repository and location used for both requests; its view field is read before
   * each request and may be null, so progress is shown only when it is set.
   */
  public DetailPresenter presenter;
  /**
   * Shows the blood type picker; its itemSelectListener is replaced each time the picker opens.
   */
  public CustomerDialogHelper dialogHelper;

  @Override public void initViews(Bundle savedInstanceState) {
    setContentView(R.layout.activity_pt_medical_situation);
    ButterKnife.bind(this);
    initActionbar(toolbar);
  }

  @Override public void initData() {
    presenter = new DetailPresenter(this, AppHelper.locationViewModel(this));
    dialogHelper = new CustomerDialogHelper(this);
  }

  /**
   * Requests the stored medical info with the stored helper id. The loading indicator is shown
   * only while the presenter still holds a view.
   */
  @Override public void loadData() {
    HelperView baseView = presenter.view;
    if (baseView != null) { baseView.showProgress(); }
    // Results are observed on the main thread so the observer can update the views.
    presenter.api.repository.getHelperExtensionInfo(presenter.api.location.getHelperId())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new HelperMedicalInfoObserver(presenter));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Detaching after super.onDestroy lets the presenter let go of this activity once the screen
    // is gone.
    presenter.detach();
  }

  @OnClick({ R.id.rl_blood_type, R.id.btn_sure }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_blood_type:
        // A fresh MedicalBloodTypeListener bound to this activity handles the chosen item.
        dialogHelper.itemSelectListener = new MedicalBloodTypeListener(this);
        String[] bloodType = new String[] { "A型", "B型", "AB型", "O型", "未知" };
        // The five fixed options are offered, and the current blood type text is passed so the
        // picker can start on it.
        dialogHelper.showNumberPicker(bloodType, tvBloodType.getText().toString());
        break;
      case R.id.btn_sure:
        // An empty field becomes 0. For example, height "" and weight "65.5" send 0 and 65.5.
        double height, weight;
        try {
          // The length check counts the untrimmed text. "  " passes it, trims to "" and makes
          // parseDouble throw.
          if (etHeight.length() > 0) {
            height = Double.parseDouble(etHeight.getText().toString().trim());
          } else {
            height = 0;
          }
          if (etWeight.length() > 0) {
            weight = Double.parseDouble(etWeight.getText().toString().trim());
          } else {
            weight = 0;
          }
        } catch (NumberFormatException e) {
          // Unparsable input ends the click here, with no progress, no request and no message.
          break;
        }
        String allergic = etAnaphylaxis.getText().toString().trim();
        // The blood type is whatever the picker or showHelper last put in the text view, possibly
        // empty.
        String selectedBloodType = tvBloodType.getText().toString().trim();
        String medicalCondition = etMedicalSituation.getText().toString().trim();
        String medicine = etMedicinalHistory.getText().toString().trim();
        HelperView baseView = presenter.view;
        if (baseView != null) { baseView.showProgress(); }
        // The arguments are in this order: allergies, blood type, height, condition, medicine,
        // weight. Both numbers are doubles.
        presenter.api.repository.upsertHelperExtensionInfo(presenter.api.location.getHelperId(),
            allergic, selectedBloodType, height, medicalCondition, medicine, weight)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DetailMessageObserver(presenter));
        break;
    }
  }

  @Override public void showHelper(HelperMedicalInfo helperMedicalInfo) {
    // Missing strings become empty text. Height and weight go through AppHelper.format with 1.
    tvBloodType.setText(TextUtils.isEmpty(helperMedicalInfo.bloodType) ? "" : helperMedicalInfo.bloodType);
    etHeight.setText(AppHelper.format(helperMedicalInfo.height, 1));
    etWeight.setText(AppHelper.format(helperMedicalInfo.weight, 1));
    etMedicalSituation.setText(
        TextUtils.isEmpty(helperMedicalInfo.medicalCondition) ? "" : helperMedicalInfo.medicalCondition);
    etAnaphylaxis.setText(TextUtils.isEmpty(helperMedicalInfo.allergic) ? "" : helperMedicalInfo.allergic);
    etMedicinalHistory.setText(TextUtils.isEmpty(helperMedicalInfo.medicine) ? "" : helperMedicalInfo.medicine);
  }

  /**
   * Shows a toast only when the response carries a message.
   */
  @Override public void showHelperNamed(HelperMedicalInfo helperMedicalInfo, String desc) {
    // Only a non-empty desc is handed to AppHelper.toast. The medical info argument is unused here.
    if (!TextUtils.isEmpty(desc)) { AppHelper.toast(this, desc); }
  }
}
