/*
 * Binds DrCaseResetSuccessActivity's toolbar and its single button, and attaches a click listener
 * built from this binding and the target. unbind() may run only once: it clears both target
 * fields, removes the listener and drops its own view reference, and a second call throws.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.ui.listener.CaseResetSuccessClickListener;

public class DrCaseResetSuccessActivity_ViewBinding implements Unbinder {
  public DrCaseResetSuccessActivity target;

  /**
   * Held only so unbind() can detach the listener.
   */
  public View jumpEmrView;

  public DrCaseResetSuccessActivity_ViewBinding(final DrCaseResetSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    // The description names both the field and the click method, and appears in the error if the
    // id is missing or the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_jump_emr, "field 'btnJumpEmr' and method 'onViewClicked'");
    target.btnJumpEmr = Utils.castView(view, R.id.btn_jump_emr, "field 'btnJumpEmr'", Button.class);
    jumpEmrView = view;
    view.setOnClickListener(new CaseResetSuccessClickListener(this, target));
  }

  @Override
  public void unbind() {
    DrCaseResetSuccessActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.btnJumpEmr = null;

    jumpEmrView.setOnClickListener(null);
    jumpEmrView = null;
  }
}
