/*
 * Binds DrCaseResetActivity's toolbar and two buttons from a source view, and gives each button
 * its own click listener built from this binding and the target. The constructor stores the views
 * on the target and keeps its own reference to each button, so unbind() can later detach the
 * listeners. unbind() may run only once: it clears the target fields and the listeners, and a
 * second call throws.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.ui.listener.CaseResetClickListener;
import app.ui.listener.CaseResetOtherClickListener;

public class DrCaseResetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind() call is detected.
   */
  public DrCaseResetActivity target;

  /**
   * Held only so unbind() can remove this view's click listener.
   */
  public View jumpEmrView;

  public View finishView;

  public DrCaseResetActivity_ViewBinding(final DrCaseResetActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    // The description names both the field and the click method, and Butter Knife puts it in the
    // error when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_jump_emr, "field 'btnJumpEmr' and method 'onViewClicked'");
    target.btnJumpEmr = Utils.castView(view, R.id.btn_jump_emr, "field 'btnJumpEmr'", Button.class);
    jumpEmrView = view;
    view.setOnClickListener(new CaseResetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    finishView = view;
    view.setOnClickListener(new CaseResetOtherClickListener(this, target));
  }

  @Override
  public void unbind() {
    DrCaseResetActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.btnJumpEmr = null;
    target.btnFinish = null;

    // Removing the listeners means a click after unbinding cannot reach the cleared target.
    jumpEmrView.setOnClickListener(null);
    jumpEmrView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
