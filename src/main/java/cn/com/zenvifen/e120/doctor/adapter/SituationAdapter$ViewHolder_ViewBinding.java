/*
 * Connects the situation row's radio button, clickable row layout and free-text field to the
 * holder by resource id. Unbind nulls them, and it throws if it is called twice.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class SituationAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SituationAdapter.ViewHolder target;

  public SituationAdapter$ViewHolder_ViewBinding(SituationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent from the row layout or the view is of another class.
    target.rbSituation = Utils.findRequiredViewAsType(source, R.id.rb_situation, "field 'rbSituation'", RadioButton.class);
    target.llSituation = Utils.findRequiredViewAsType(source, R.id.ll_situation, "field 'llSituation'", LinearLayout.class);
    target.etOtherInput = Utils.findRequiredViewAsType(source, R.id.et_other_input, "field 'etOtherInput'", EditText.class);
  }

  @Override
  public void unbind() {
    SituationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbSituation = null;
    target.llSituation = null;
    target.etOtherInput = null;
  }
}
