/*
 * Binds DrCaseRecordUnTouchActivity's toolbar, tip text and situation list from a root view, and
 * wires the confirm button to a CaseRecordUnTouchClickListener that holds both this binding and
 * the activity. unbind nulls those fields and detaches the listener. It works once per binding: a
 * second call throws IllegalStateException.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.ui.listener.CaseRecordUnTouchClickListener;

public class DrCaseRecordUnTouchActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is what the double-unbind check tests.
   */
  public DrCaseRecordUnTouchActivity target;

  /**
   * The only reference to the confirm button that this binding keeps, needed later by unbind.
   */
  public View viewBtnSure;

  public DrCaseRecordUnTouchActivity_ViewBinding(final DrCaseRecordUnTouchActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvSituationSelectTip = Utils.findRequiredViewAsType(source, R.id.tv_situation_select_tip, "field 'tvSituationSelectTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    // The cast result goes only into a local. The cast still fails if the id is not a Button.
    Button btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    viewBtnSure = view;
    view.setOnClickListener(new CaseRecordUnTouchClickListener(this, target));
    // This list is bound after the button, but the activity reads it only from its own code, so
    // the order of these lookups does not matter.
    target.rvSituation = Utils.findRequiredViewAsType(source, R.id.rv_situation, "field 'rvSituation'", RecyclerView.class);
  }

  @Override public void unbind() {
    DrCaseRecordUnTouchActivity target = this.target;
    // The target is read into a local before the field is nulled, so the remaining lines can still
    // clear its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvSituationSelectTip = null;
    target.rvSituation = null;

    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
