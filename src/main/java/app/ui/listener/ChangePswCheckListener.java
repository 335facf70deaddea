/*
 * Switches the new-password field between plain and masked text as a check box changes, then puts
 * the caret back at the end of the text.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.widget.CompoundButton;

import cn.com.zenvifen.e120.doctor.activity.DrChangePswActivity;

public class ChangePswCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final DrChangePswActivity activity;

  public ChangePswCheckListener(DrChangePswActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Both branches keep TYPE_CLASS_TEXT, so only the password variation changes and the field
    // stays a text field.
    if (isChecked) {
      // show password
      activity.etNewPsw.setInputType(
          InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    } else {
      // hide password
      activity.etNewPsw.setInputType(
          InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
    // Changing the input type can move the caret, so it is set to the text length, e.g. position 8
    // for an 8-character entry, and typing continues at the end.
    Editable etEditable = activity.etNewPsw.getText();
    Selection.setSelection(etEditable, etEditable.length());
  }
}
