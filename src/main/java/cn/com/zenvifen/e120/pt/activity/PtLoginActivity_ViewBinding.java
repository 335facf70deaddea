/*
 * Binds the login screen's two EditTexts and the send-code TextView into the activity, and
 * attaches click listeners to the login button, the send-code text and the back button. The three
 * clickable views are kept in fields so unbind can remove their listeners. Unbind clears the
 * activity fields first, then detaches each listener and drops each view.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

import app.ui.binding.LoginButtonClickListener;
import app.ui.binding.LoginSendVerifyCodeClickListener;
import app.ui.binding.LoginBackClickListener;

public class PtLoginActivity_ViewBinding implements Unbinder {
  public PtLoginActivity target;

  public View viewBtnLogin;

  public View viewTvSendVerifyCode;

  public View viewIbtnBack;

  public PtLoginActivity_ViewBinding(final PtLoginActivity target, View source) {
    this.target = target;

    View view;
    // The login button is fetched as a plain view so it can carry the listener, and castView then
    // checks that it is a Button, throwing if it has another type.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    Button btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'onViewClicked'");
    // The send-code view is both a field on the activity and a click target, so one lookup serves
    // both roles.
    target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
    viewTvSendVerifyCode = view;
    view.setOnClickListener(new LoginSendVerifyCodeClickListener(this, target));
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // This lookup still throws if rl_pt_login is absent, so the layout must include that container
    // even though the activity has no field for it.
    RelativeLayout rlPtLogin = Utils.findRequiredViewAsType(source, R.id.rl_pt_login, "field 'rlPtLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
    viewIbtnBack = view;
    view.setOnClickListener(new LoginBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Target is nulled first, so a second unbind throws IllegalStateException.
    PtLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVerifyCode = null;
    target.tvSendVerifyCode = null;
    target.etPhone = null;

    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvSendVerifyCode.setOnClickListener(null);
    viewTvSendVerifyCode = null;
    viewIbtnBack.setOnClickListener(null);
    viewIbtnBack = null;
  }
}
