/*
 * Fills the eleven view fields of a PtCardDetailActivity from the views under source and attaches
 * a CardDetailClickListener to the delete button. The button is kept in viewBtnDelete because the
 * activity has no field for it. unbind nulls the activity's fields, then uses viewBtnDelete to
 * remove the listener. Calling unbind twice throws.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.ui.binding.CardDetailClickListener;

public class PtCardDetailActivity_ViewBinding implements Unbinder {
  public PtCardDetailActivity target;

  /**
   * The only reference to the delete button. unbind uses it to remove the listener.
   */
  public View viewBtnDelete;

  public PtCardDetailActivity_ViewBinding(final PtCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails at once when an id is missing or the view has another
    // type. After this constructor, every field that the activity's loadData writes to is
    // therefore non-null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.ivCardType = Utils.findRequiredViewAsType(source, R.id.iv_card_type, "field 'ivCardType'", ImageView.class);
    target.tvCardTypeName = Utils.findRequiredViewAsType(source, R.id.tv_card_type_name, "field 'tvCardTypeName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.rlHospital = Utils.findRequiredViewAsType(source, R.id.rl_hospital, "field 'rlHospital'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    // The message names only the method, because this view is bound only for its click.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    viewBtnDelete = view;
    // The listener receives both this binding and the activity it acts on.
    view.setOnClickListener(new CardDetailClickListener(this, target));
  }

  @Override
  public void unbind() {
    PtCardDetailActivity target = this.target;
    // The first unbind sets target to null, so a repeated call stops here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivCardType = null;
    target.tvCardTypeName = null;
    target.tvCardNumber = null;
    target.rlCard = null;
    target.tvCardType = null;
    target.tvHospital = null;
    target.rlHospital = null;
    target.tvName = null;
    target.tvCardNum = null;
    target.tvIdcard = null;

    // The listener holds this binding and the activity. If it were not removed, the button would
    // still reference both.
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
  }
}
