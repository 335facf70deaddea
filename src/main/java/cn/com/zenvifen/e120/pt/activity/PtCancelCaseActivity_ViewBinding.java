/*
 * Finds the toolbar, the reason radio buttons and their group, the free-text field and the slide
 * button under the source view and stores them in the PtCancelCaseActivity's fields. unbind nulls
 * those fields again. No click listeners are attached here; the activity sets the slide button's
 * listener itself in initViews.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.ui.SlideBtn;

public class PtCancelCaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses the null value to reject a
   * second call.
   */
  public PtCancelCaseActivity target;

  public PtCancelCaseActivity_ViewBinding(PtCancelCaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. A layout change that drops or retypes one of these views therefore fails at bind time,
    // not later in the activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rbCallError = Utils.findRequiredViewAsType(source, R.id.rb_call_error, "field 'rbCallError'", RadioButton.class);
    target.rbPatientRecover = Utils.findRequiredViewAsType(source, R.id.rb_patient_recover, "field 'rbPatientRecover'", RadioButton.class);
    target.rbPickUpByOther = Utils.findRequiredViewAsType(source, R.id.rb_pick_up_by_other, "field 'rbPickUpByOther'", RadioButton.class);
    RadioButton rbOtherReason = Utils.findRequiredViewAsType(source, R.id.rb_other_reason, "field 'rbOtherReason'", RadioButton.class);
    target.rgCancelCaseReason = Utils.findRequiredViewAsType(source, R.id.rg_cancel_case_reason, "field 'rgCancelCaseReason'", RadioGroup.class);
    target.etOtherReason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'etOtherReason'", EditText.class);
    target.slideBtnCancelCase = Utils.findRequiredViewAsType(source, R.id.slide_btn_cancel_case, "field 'slideBtnCancelCase'", SlideBtn.class);
  }

  @Override
  public void unbind() {
    PtCancelCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes unbind work only once; a second call
    // throws above.
    this.target = null;

    // Clearing these removes the activity's references to its views.
    target.toolbar = null;
    target.rbCallError = null;
    target.rbPatientRecover = null;
    target.rbPickUpByOther = null;
    target.rgCancelCaseReason = null;
    target.etOtherReason = null;
    target.slideBtnCancelCase = null;
  }
}
