/*
 * Fills PtHomeActivity's view fields from its content view and sets click listeners on the
 * call-120 and contract-doctor texts. Both clicked views are kept as fields so unbind can remove
 * their listeners. ButterKnife.bind(this) in the activity finds this class by its name.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.binding.HomeActivityContractDoctorClick;
import app.ui.binding.HomeActivityCall120Click;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

public class PtHomeActivity_ViewBinding implements Unbinder {
  public PtHomeActivity target;

  public View call120View;

  public View contractDoctorView;

  public PtHomeActivity_ViewBinding(final PtHomeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbSurrounding = Utils.findRequiredViewAsType(source, R.id.rb_surrounding, "field 'rbSurrounding'", RadioButton.class);
    target.rbNews = Utils.findRequiredViewAsType(source, R.id.rb_news, "field 'rbNews'", RadioButton.class);
    target.rbKnowledge = Utils.findRequiredViewAsType(source, R.id.rb_knowledge, "field 'rbKnowledge'", RadioButton.class);
    target.rgHome = Utils.findRequiredViewAsType(source, R.id.rg_home, "field 'rgHome'", RadioGroup.class);
    FrameLayout frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    // Found as a plain View first so the same reference can be cast into the field, stored for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_contract_doctor, "field 'tvContractDoctor' and method 'onViewClicked'");
    target.tvContractDoctor = Utils.castView(view, R.id.tv_contract_doctor, "field 'tvContractDoctor'", TextView.class);
    contractDoctorView = view;
    view.setOnClickListener(new HomeActivityContractDoctorClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_call_120, "field 'tvCall120' and method 'onViewClicked'");
    target.tvCall120 = Utils.castView(view, R.id.tv_call_120, "field 'tvCall120'", TextView.class);
    call120View = view;
    view.setOnClickListener(new HomeActivityCall120Click(this, target));
  }

  @Override
  public void unbind() {
    PtHomeActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rbHome = null;
    target.rbSurrounding = null;
    target.rbNews = null;
    target.rbKnowledge = null;
    target.rgHome = null;
    target.tvContractDoctor = null;
    target.tvCall120 = null;

    // Removing the listeners, which were built with this binding and the activity, means the views
    // no longer reach either after unbind.
    contractDoctorView.setOnClickListener(null);
    contractDoctorView = null;
    call120View.setOnClickListener(null);
    call120View = null;
  }
}
