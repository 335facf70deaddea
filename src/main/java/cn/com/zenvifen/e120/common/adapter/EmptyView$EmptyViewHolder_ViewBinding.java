/*
 * Looks up the no-data TextView and ImageView in a row view and assigns them to an
 * EmptyView$EmptyViewHolder, then nulls them on unbind. The binding remembers its target only
 * until the first unbind. A second call finds the target null and throws IllegalStateException
 * instead of clearing the fields again.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class EmptyView$EmptyViewHolder_ViewBinding implements Unbinder {
  public EmptyView$EmptyViewHolder target;

  public EmptyView$EmptyViewHolder_ViewBinding(EmptyView$EmptyViewHolder target, View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    EmptyView$EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
