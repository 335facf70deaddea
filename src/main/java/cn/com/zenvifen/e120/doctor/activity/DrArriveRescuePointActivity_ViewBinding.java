/*
 * Binds DrArriveRescuePointActivity's view fields from a root view and wires the Next button to an
 * ArriveRescueClickListener that holds both this binding and the activity. unbind clears those
 * fields and removes the listener. It can run only once per binding: a second call throws
 * IllegalStateException because target is already null.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.client.shared.core.doctor.listener.ArriveRescueClickListener;

public class DrArriveRescuePointActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the sign that the bindings were already cleared.
   */
  public DrArriveRescuePointActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the button.
   */
  public View viewBtnNext;

  public DrArriveRescuePointActivity_ViewBinding(final DrArriveRescuePointActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    // The radio group, the button cast and the layout further down are stored only in locals. The
    // required lookups still fail if the layout lacks these ids or they have another type, so the
    // layout must keep them.
    RadioGroup rgIsTouchPatient = Utils.findRequiredViewAsType(source, R.id.rg_is_touch_patient, "field 'rgIsTouchPatient'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    Button btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new ArriveRescueClickListener(this, target));

    LinearLayout llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
  }

  @Override public void unbind() {
    DrArriveRescuePointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rbYes = null;
    target.rbNo = null;
    // Removing the listener drops its references to this binding and the activity.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
