/*
 * Binds the login screen's views to the activity and wires its click handlers. The constructor
 * looks up each required view in the source tree, stores it in the target's field, and attaches
 * five click listeners, each built from this binding and the target. The view* fields keep the
 * clicked views only so unbind can detach their listeners later. unbind clears the target's fields
 * and listeners and may run once; a second call throws because target is already null.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

import app.ui.listener.LoginViewAccountLoginClickListener;
import app.ui.listener.LoginViewForgetPswClickListener;
import app.ui.listener.LoginViewLoginClickListener;
import app.ui.listener.LoginViewSendVerifyCodeClickListener;
import app.ui.listener.LoginViewVerifyLoginClickListener;

public class DrLoginActivity_ViewBinding implements Unbinder {
  public DrLoginActivity target;

  /**
   * Set in the constructor and used only by unbind to remove the listener; viewLogin,
   * viewForgetPsw, viewVerifyLogin and viewAccountLogin play the same role for their views.
   */
  public View viewSendVerifyCode;

  public View viewLogin;

  public View viewForgetPsw;

  public View viewVerifyLogin;

  public View viewAccountLogin;

  public DrLoginActivity_ViewBinding(final DrLoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found, cast if the target has a field for it,
    // stored in a view* field, and then given its listener.
    View view;
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.cbPswShow = Utils.findRequiredViewAsType(source, R.id.cb_psw_show, "field 'cbPswShow'", CheckBox.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.llAccountLogin = Utils.findRequiredViewAsType(source, R.id.ll_account_login, "field 'llAccountLogin'", RelativeLayout.class);
    target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    // tvSendVerifyCode is both a field and a click target, so it is fetched once untyped and then
    // cast; the description string names both uses in the failure message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'onViewClicked'");
    target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
    viewSendVerifyCode = view;
    view.setOnClickListener(new LoginViewSendVerifyCodeClickListener(this,target));
    target.llVerifyLogin = Utils.findRequiredViewAsType(source, R.id.ll_verify_login, "field 'llVerifyLogin'", RelativeLayout.class);
    // The login button has no field on the target, so only the untyped view is kept, for the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    viewLogin = view;
    view.setOnClickListener(new LoginViewLoginClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_forget_psw, "method 'onViewClicked'");
    viewForgetPsw = view;
    view.setOnClickListener(new LoginViewForgetPswClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_verify_login, "method 'onViewClicked'");
    viewVerifyLogin = view;
    view.setOnClickListener(new LoginViewVerifyLoginClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_account_login, "method 'onViewClicked'");
    viewAccountLogin = view;
    view.setOnClickListener(new LoginViewAccountLoginClickListener(this,target));
  }

  @Override
  public void unbind() {
    // The target is copied locally before the field is nulled so that its view fields can still be
    // cleared below.
    DrLoginActivity target = this.target;
    // The null check makes unbind single-use: after the first call this.target is null, so a
    // second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginTitle = null;
    target.etPsw = null;
    target.cbPswShow = null;
    target.etAccount = null;
    target.llAccountLogin = null;
    target.etTelephone = null;
    target.etVerifyCode = null;
    target.tvSendVerifyCode = null;
    target.llVerifyLogin = null;

    // Each listener holds this binding and the target, so detaching them drops those references
    // from the views.
    viewSendVerifyCode.setOnClickListener(null);
    viewSendVerifyCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForgetPsw.setOnClickListener(null);
    viewForgetPsw = null;
    viewVerifyLogin.setOnClickListener(null);
    viewVerifyLogin = null;
    viewAccountLogin.setOnClickListener(null);
    viewAccountLogin = null;
  }
}
