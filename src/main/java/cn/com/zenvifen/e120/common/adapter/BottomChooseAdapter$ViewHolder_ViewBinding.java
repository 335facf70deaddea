/*
 * Binds the choice TextView of a BottomChooseAdapter holder from its row view and clears it on
 * unbind. The target is kept only until the first unbind, so a second call throws
 * IllegalStateException.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class BottomChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BottomChooseAdapter.ViewHolder target;

  public BottomChooseAdapter$ViewHolder_ViewBinding(BottomChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no tv_choose view or that view is not a TextView.
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoose = null;
  }
}
