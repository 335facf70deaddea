/*
 * Butter Knife binding that fills InputCodeEditView's row container and input field by resource
 * id. unbind nulls both and releases the view.
 */
package cn.com.zenvifen.e120.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class InputCodeEditView_ViewBinding implements Unbinder {
  public InputCodeEditView target;

  public InputCodeEditView_ViewBinding(InputCodeEditView target, View source) {
    this.target = target;

    target.llCodeShow = Utils.findRequiredViewAsType(source, R.id.ll_code_show, "field 'llCodeShow'", LinearLayout.class);
    target.etCodeInput = Utils.findRequiredViewAsType(source, R.id.et_code_input, "field 'etCodeInput'", EditText.class);
  }

  @Override
  public void unbind() {
    InputCodeEditView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCodeShow = null;
    target.etCodeInput = null;
  }
}
