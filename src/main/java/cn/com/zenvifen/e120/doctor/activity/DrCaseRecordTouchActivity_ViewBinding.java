/*
 * Binds DrCaseRecordTouchActivity's toolbar, situation list and three buttons from a root view.
 * Each button gets its own listener class, and each listener holds both this binding and the
 * activity: CaseRecordClickListener for finish, CaseRecordTouchClickListener for send-to-hospital,
 * CaseRecordTouchOtherClickListener for complete. unbind nulls the activity fields and detaches
 * every listener. A second unbind throws IllegalStateException.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.ui.listener.CaseRecordClickListener;
import app.ui.listener.CaseRecordTouchClickListener;
import app.ui.listener.CaseRecordTouchOtherClickListener;

public class DrCaseRecordTouchActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is what the double-unbind check tests.
   */
  public DrCaseRecordTouchActivity target;

  /**
   * These three fields keep the button views so that unbind can remove their listeners even after
   * the activity's own fields are nulled.
   */
  public View viewBtnFinish;
  public View viewBtnSendHospital;
  public View viewBtnComplete;

  public DrCaseRecordTouchActivity_ViewBinding(final DrCaseRecordTouchActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvSituation = Utils.findRequiredViewAsType(source, R.id.rv_situation, "field 'rvSituation'", RecyclerView.class);
    // The same view is stored twice: cast to Button on the activity and kept here as a plain View
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    viewBtnFinish = view;
    // Which listener goes on which button decides what each click does, so swapping these lines
    // swaps the buttons' behaviour.
    view.setOnClickListener(new CaseRecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_send_hospital, "field 'btnSendHospital' and method 'onViewClicked'");
    target.btnSendHospital = Utils.castView(view, R.id.btn_send_hospital, "field 'btnSendHospital'", Button.class);
    viewBtnSendHospital = view;
    view.setOnClickListener(new CaseRecordTouchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    viewBtnComplete = view;
    view.setOnClickListener(new CaseRecordTouchOtherClickListener(this, target));
  }

  @Override public void unbind() {
    DrCaseRecordTouchActivity target = this.target;
    // The target is read into a local before the field is nulled, so the rest of this method can
    // still reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvSituation = null;
    target.btnFinish = null;
    target.btnSendHospital = null;
    target.btnComplete = null;

    // Detaching the listeners releases their references to the binding and the activity.
    viewBtnFinish.setOnClickListener(null);
    viewBtnFinish = null;
    viewBtnSendHospital.setOnClickListener(null);
    viewBtnSendHospital = null;
    viewBtnComplete.setOnClickListener(null);
    viewBtnComplete = null;
  }
}
