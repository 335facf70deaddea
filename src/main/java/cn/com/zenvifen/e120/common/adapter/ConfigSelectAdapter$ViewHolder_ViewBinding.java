/*
 * Checks that a row view holds a cb_config_content CheckBox, throwing from the constructor if it
 * is missing or of another type. The view it finds is not stored on the target, and unbind throws
 * IllegalStateException on every call.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class ConfigSelectAdapter$ViewHolder_ViewBinding implements Unbinder {

  public ConfigSelectAdapter$ViewHolder_ViewBinding(ConfigSelectAdapter$ViewHolder target,
      View source) {

    CheckBox cbConfigContent = Utils.findRequiredViewAsType(source, R.id.cb_config_content, "field 'cbConfigContent'", CheckBox.class);
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
