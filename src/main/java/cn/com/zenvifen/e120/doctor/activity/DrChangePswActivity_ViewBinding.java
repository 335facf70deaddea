/*
 * Connects each view field of the password-change activity to its view in the given layout and
 * attaches click listeners to the three clickable views, keeping those views so unbind can detach
 * them. The constructor fills the activity's fields, and unbind nulls them again; unbind can
 * succeed only once. Required lookups fail with the field's description when an id is missing or
 * the view has another type.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.listener.ChangePswClickListener;
import app.ui.listener.ChangePswOtherClickListener;
import app.ui.listener.ChangePswSendVerifyCodeClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

public class DrChangePswActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  public DrChangePswActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  public View sendVerifyCodeView;
  public View operationView;
  public View sendVerifyCodeDefaultView;

  public DrChangePswActivity_ViewBinding(final DrChangePswActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    // Looked up as a plain View first so the same reference can be cast into the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'onViewClicked'");
    target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
    sendVerifyCodeView = view;
    // Each listener receives both this binding and the activity; the description text names
    // onViewClicked as the handler for these three ids.
    view.setOnClickListener(new ChangePswClickListener(this, target));
    target.llVerifyAccount = Utils.findRequiredViewAsType(source, R.id.ll_verify_account, "field 'llVerifyAccount'", LinearLayout.class);
    target.etNewPsw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'etNewPsw'", EditText.class);
    target.cbNewPswShow = Utils.findRequiredViewAsType(source, R.id.cb_new_psw_show, "field 'cbNewPswShow'", CheckBox.class);
    target.etConfirmPsw = Utils.findRequiredViewAsType(source, R.id.et_confirm_psw, "field 'etConfirmPsw'", EditText.class);
    target.cbConfirmPswShow = Utils.findRequiredViewAsType(source, R.id.cb_confirm_psw_show, "field 'cbConfirmPswShow'", CheckBox.class);
    target.llChangePswInfo = Utils.findRequiredViewAsType(source, R.id.ll_change_psw_info, "field 'llChangePswInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_operation, "field 'btnOperation' and method 'onViewClicked'");
    target.btnOperation = Utils.castView(view, R.id.btn_operation, "field 'btnOperation'", Button.class);
    operationView = view;
    view.setOnClickListener(new ChangePswOtherClickListener(this, target));
    target.tvTelephoneDefault = Utils.findRequiredViewAsType(source, R.id.tv_telephone_default, "field 'tvTelephoneDefault'", TextView.class);
    target.etVerifyCodeDefault = Utils.findRequiredViewAsType(source, R.id.et_verify_code_default, "field 'etVerifyCodeDefault'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code_default, "field 'tvSendVerifyCodeDefault' and method 'onViewClicked'");
    target.tvSendVerifyCodeDefault = Utils.castView(view, R.id.tv_send_verify_code_default, "field 'tvSendVerifyCodeDefault'", TextView.class);
    sendVerifyCodeDefaultView = view;
    view.setOnClickListener(new ChangePswSendVerifyCodeClickListener(this, target));
    target.llTelephoneDefault = Utils.findRequiredViewAsType(source, R.id.ll_telephone_default, "field 'llTelephoneDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DrChangePswActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it stops referring to the layout's views; code that
    // reads them after unbind gets null.
    target.toolbar = null;
    target.etTelephone = null;
    target.etVerifyCode = null;
    target.tvSendVerifyCode = null;
    target.llVerifyAccount = null;
    target.etNewPsw = null;
    target.cbNewPswShow = null;
    target.etConfirmPsw = null;
    target.cbConfirmPswShow = null;
    target.llChangePswInfo = null;
    target.btnOperation = null;
    target.tvTelephoneDefault = null;
    target.etVerifyCodeDefault = null;
    target.tvSendVerifyCodeDefault = null;
    target.llTelephoneDefault = null;

    // Listeners are removed from the saved views, so those views stop referring to the listener
    // objects that were given this binding and the activity.
    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
    operationView.setOnClickListener(null);
    operationView = null;
    sendVerifyCodeDefaultView.setOnClickListener(null);
    sendVerifyCodeDefaultView = null;
  }
}
