/*
 * Attaches the five views of one card row to its holder: type logo, type name, number, arrow and
 * the background container. It detaches them again on unbind.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class PtCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PtCardAdapter.ViewHolder holder;

  public PtCardAdapter$ViewHolder_ViewBinding(PtCardAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Every lookup is required. A missing id or a view of another class throws, with the quoted
    // field name in the error.
    holder.ivCardType = Utils.findRequiredViewAsType(source, R.id.iv_card_type, "field 'ivCardType'", ImageView.class);
    holder.tvCardTypeName = Utils.findRequiredViewAsType(source, R.id.tv_card_type_name, "field 'tvCardTypeName'", TextView.class);
    holder.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    holder.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    holder.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PtCardAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind is single-use: once the reference is dropped, a repeat call throws.
    this.holder = null;

    holder.ivCardType = null;
    holder.tvCardTypeName = null;
    holder.tvCardNumber = null;
    holder.ivArrow = null;
    holder.rlCard = null;
  }
}
