/*
 * Looks up the status, time, address and price text views of a rescue-history row by id and stores
 * them in the holder's fields. The constructor fills the fields, and unbind clears them again.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class PtRescueHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PtRescueHistoryAdapter.ViewHolder target;

  public PtRescueHistoryAdapter$ViewHolder_ViewBinding(PtRescueHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    PtRescueHistoryAdapter.ViewHolder target = this.target;
    // The target reference is nulled before the fields, so a second unbind call finds it null and
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvPrice = null;
  }
}
