/*
 * Attaches the name, value and time text views of one body-data row to its holder, and detaches
 * them on unbind. The constructor also demands an arrow image in the row, so a layout without that
 * id fails at bind time.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class PtBodyDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PtBodyDataAdapter.ViewHolder holder;

  public PtBodyDataAdapter$ViewHolder_ViewBinding(PtBodyDataAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Required in the layout but not bound to a field
    ImageView view = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // Each lookup throws if its id is absent or its view is not a TextView, naming the field in
    // the message.
    holder.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    holder.tvTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_type_value, "field 'tvTypeValue'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PtBodyDataAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a second unbind hits the null check above and throws.
    this.holder = null;

    holder.tvTypeName = null;
    holder.tvTypeValue = null;
    holder.tvTime = null;
  }
}
