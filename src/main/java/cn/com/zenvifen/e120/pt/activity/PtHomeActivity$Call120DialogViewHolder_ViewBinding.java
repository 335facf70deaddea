/*
 * Binds the slide button and cancel text in an inflated call-120 dialog layout onto a
 * Call120DialogViewHolder, and clears those fields again in unbind. Each lookup throws if its view
 * is missing or of the wrong type, so a layout change is caught when the holder is built.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.ui.SlideBtn;

public class PtHomeActivity$Call120DialogViewHolder_ViewBinding implements Unbinder {
  public PtHomeActivity.Call120DialogViewHolder target;

  public PtHomeActivity$Call120DialogViewHolder_ViewBinding(PtHomeActivity.Call120DialogViewHolder target,
      View source) {
    this.target = target;

    target.slideBtnCall120 = Utils.findRequiredViewAsType(source, R.id.slide_btn_call_120, "field 'slideBtnCall120'", SlideBtn.class);
    target.tvDialogCancel = Utils.findRequiredViewAsType(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    RelativeLayout rlDialog = Utils.findRequiredViewAsType(source, R.id.rl_dialog, "field 'rlDialog'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PtHomeActivity.Call120DialogViewHolder target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideBtnCall120 = null;
    target.tvDialogCancel = null;
  }
}
