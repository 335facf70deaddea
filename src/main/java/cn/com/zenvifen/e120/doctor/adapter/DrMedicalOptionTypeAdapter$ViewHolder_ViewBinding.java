/*
 * Binds the option CheckBox of a DrMedicalOptionTypeAdapter.ViewHolder by id and clears it in
 * unbind. The constructor also requires rl_option_type to be present as a RelativeLayout. The item
 * layout must contain both ids with these types, or construction throws.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class DrMedicalOptionTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DrMedicalOptionTypeAdapter.ViewHolder target;

  public DrMedicalOptionTypeAdapter$ViewHolder_ViewBinding(DrMedicalOptionTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbOptionType = Utils.findRequiredViewAsType(source, R.id.cb_option_type, "field 'cbOptionType'", CheckBox.class);
    RelativeLayout rlOptionType = Utils.findRequiredViewAsType(source, R.id.rl_option_type, "field 'rlOptionType'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DrMedicalOptionTypeAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because target was set to null during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbOptionType = null;
  }
}
