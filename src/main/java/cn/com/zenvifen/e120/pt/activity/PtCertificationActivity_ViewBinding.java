/*
 * Binds the toolbar of a PtCertificationActivity and attaches a separate click listener to four
 * views: the sex row, the front and back ID-card photo areas, and the confirm button. Each
 * listener is built from this binding and the activity. The four views are held in this object's
 * fields so unbind can remove their listeners. toolbar is the only activity field this binding
 * sets and clears.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ui.binding.CertificationSexClick;
import app.ui.binding.CertificationIdcardFrontClick;
import app.ui.binding.CertificationIdcardBackClick;
import app.ui.binding.CertificationSureClick;

public class PtCertificationActivity_ViewBinding implements Unbinder {
  public PtCertificationActivity target;

  /**
   * This and the next three fields are the only references to the click targets, because the
   * activity has no fields for them. unbind needs them to remove the listeners.
   */
  public View viewLlSex;

  public View viewRlIdcardPicFront;

  public View viewRlIdcardPicBack;

  public View viewBtnSure;

  public PtCertificationActivity_ViewBinding(final PtCertificationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    TextView tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    TextView tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    TextView tvIdcardPicFrontTip = Utils.findRequiredViewAsType(source, R.id.tv_idcard_pic_front_tip, "field 'tvIdcardPicFrontTip'", TextView.class);
    SimpleDraweeView sdvIdcardPicFront = Utils.findRequiredViewAsType(source, R.id.sdv_idcard_pic_front, "field 'sdvIdcardPicFront'", SimpleDraweeView.class);
    TextView tvIdcardPicBackTip = Utils.findRequiredViewAsType(source, R.id.tv_idcard_pic_back_tip, "field 'tvIdcardPicBackTip'", TextView.class);
    SimpleDraweeView sdvIdcardPicBack = Utils.findRequiredViewAsType(source, R.id.sdv_idcard_pic_back, "field 'sdvIdcardPicBack'", SimpleDraweeView.class);
    // Each click target is found, stored and then given its own listener class, so each of the
    // four views calls a different listener object.
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    viewLlSex = view;
    view.setOnClickListener(new CertificationSexClick(this, target));
    view = Utils.findRequiredView(source, R.id.rl_idcard_pic_front, "method 'onViewClicked'");
    viewRlIdcardPicFront = view;
    view.setOnClickListener(new CertificationIdcardFrontClick(this, target));
    view = Utils.findRequiredView(source, R.id.rl_idcard_pic_back, "method 'onViewClicked'");
    viewRlIdcardPicBack = view;
    view.setOnClickListener(new CertificationIdcardBackClick(this, target));
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewBtnSure = view;
    view.setOnClickListener(new CertificationSureClick(this, target));
  }

  @Override
  public void unbind() {
    PtCertificationActivity target = this.target;
    // target is null after the first unbind, so a second call throws before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // toolbar is the only activity field this binding assigned, so it is the only one cleared
    // here.
    target.toolbar = null;

    // Each removal drops the view's reference to a listener that holds this binding and the
    // activity. Nulling the field afterwards releases the view from this binding.
    viewLlSex.setOnClickListener(null);
    viewLlSex = null;
    viewRlIdcardPicFront.setOnClickListener(null);
    viewRlIdcardPicFront = null;
    viewRlIdcardPicBack.setOnClickListener(null);
    viewRlIdcardPicBack = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
