/*
 * Binds the holder's list and cancel views to the dialog layout with ButterKnife and clears them
 * again in unbind(), which may run only once.
 */
package cn.com.zenvifen.e120.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class BottomChooseDialogHelper$ViewHolder_ViewBinding implements Unbinder {
  public BottomChooseDialogHelper.ViewHolder target;

  public BottomChooseDialogHelper$ViewHolder_ViewBinding(BottomChooseDialogHelper.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view there is not of the given class.
    target.rvBottomChoose = Utils.findRequiredViewAsType(source, R.id.rv_bottom_choose, "field 'rvBottomChoose'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomChooseDialogHelper.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be released just
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvBottomChoose = null;
    target.tvCancel = null;
  }
}
