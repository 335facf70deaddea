/*
 * Binds the cb_tab CheckBox of a TabAdapter holder from its row view, throwing if it is missing or
 * of another type, and nulls it on unbind. After one unbind the target is gone, so another call
 * throws.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class TabAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TabAdapter.ViewHolder target;

  public TabAdapter$ViewHolder_ViewBinding(TabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbTab = Utils.findRequiredViewAsType(source, R.id.cb_tab, "field 'cbTab'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbTab = null;
  }
}
