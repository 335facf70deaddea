/*
 * Binds the toolbar and code input of the call-code screen and attaches click listeners to the
 * not-received link and the enter button. It keeps those two views so unbind can detach their
 * listeners, and each listener gets both this binding and the target activity.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.binding.InputCallCodeNotReceivedClick;
import app.ui.binding.InputCallCodeEnterClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.ui.InputCodeEditView;

public class PtInputCallCodeActivity_ViewBinding implements Unbinder {
  public PtInputCallCodeActivity target;

  public View viewNotReceiveCallCode;

  public View viewEnter;

  public PtInputCallCodeActivity_ViewBinding(final PtInputCallCodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.inputCodeEditView = Utils.findRequiredViewAsType(source, R.id.input_code_edit_view, "field 'inputCodeEditView'", InputCodeEditView.class);
    // The description passed here names onViewClicked and appears in the exception raised when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.tv_not_receive_call_code, "method 'onViewClicked'");
    viewNotReceiveCallCode = view;
    view.setOnClickListener(new InputCallCodeNotReceivedClick(this, target));
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
    viewEnter = view;
    view.setOnClickListener(new InputCallCodeEnterClick(this, target));
  }

  @Override
  public void unbind() {
    PtInputCallCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.inputCodeEditView = null;

    // Listeners are removed before the view references are dropped, so a tap that arrives after
    // unbind no longer reaches the activity.
    viewNotReceiveCallCode.setOnClickListener(null);
    viewNotReceiveCallCode = null;
    viewEnter.setOnClickListener(null);
    viewEnter = null;
  }
}
