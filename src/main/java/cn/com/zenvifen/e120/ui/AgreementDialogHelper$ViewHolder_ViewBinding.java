/*
 * Butter Knife binding that fills the five view fields of the agreement dialog's ViewHolder by
 * resource id from the inflated layout. unbind nulls them and releases the holder.
 */
package cn.com.zenvifen.e120.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class AgreementDialogHelper$ViewHolder_ViewBinding implements Unbinder {
  public AgreementDialogHelper.ViewHolder target;

  public AgreementDialogHelper$ViewHolder_ViewBinding(AgreementDialogHelper.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or has a different view
    // type; the quoted field name appears in that error.
    target.btnNotAgree = Utils.findRequiredViewAsType(source, R.id.btn_not_agree, "field 'btnNotAgree'", Button.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'btnAgree'", Button.class);
    target.tvUserPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_user_privacy_policy, "field 'tvUserPrivacyPolicy'", TextView.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementDialogHelper.ViewHolder target = this.target;
    // A second unbind fails, because the first one cleared target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNotAgree = null;
    target.btnAgree = null;
    target.tvUserPrivacyPolicy = null;
    target.tvUserAgreement = null;
    target.webContent = null;
  }
}
