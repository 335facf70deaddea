/*
 * When the slide button finishes, reads which cancel-reason radio button is checked and cancels
 * the case with that button's label, or with the typed text for the "other" reason.
 */
package app.ui.binding;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.pt.activity.PtCancelCaseActivity;
import cn.com.zenvifen.e120.ui.SlideBtn;

public class CancelCaseSlideListener implements SlideBtn.SlideListener {
  public final PtCancelCaseActivity activity;

  public CancelCaseSlideListener(PtCancelCaseActivity activity) {
    this.activity = activity;
  }

  @Override public void onSlideFinished() {
    int checkedRadioButtonId = activity.rgCancelCaseReason.getCheckedRadioButtonId();
    switch (checkedRadioButtonId) {
      case R.id.rb_patient_recover:
        PtCancelCaseActivity.cancelCase(activity, activity.rbPatientRecover.getText().toString());
        break;
      case R.id.rb_pick_up_by_other:
        PtCancelCaseActivity.cancelCase(activity, activity.rbPickUpByOther.getText().toString());
        break;
      case R.id.rb_call_error:
        PtCancelCaseActivity.cancelCase(activity, activity.rbCallError.getText().toString());
        break;
      case R.id.rb_other_reason:
        // An empty free-text reason stops here with a toast asking for input, so no cancel request
        // is made.
        if (activity.etOtherReason.length() == 0) {
          app.util.AppHelper.toast(activity, "请输入取消原因");
          return;
        }
        PtCancelCaseActivity.cancelCase(activity, activity.etOtherReason.getText().toString());
        break;
      // With no button checked, the group reports -1 and lands here. The user is asked to pick a
      // reason and nothing is cancelled.
      default:
        app.util.AppHelper.toast(activity, "请选择取消呼叫原因");
        break;
    }
  }
}
