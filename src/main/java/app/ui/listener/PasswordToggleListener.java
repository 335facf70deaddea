/*
 * Toggles the login password field between shown and masked text whenever the linked checkbox
 * changes state.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.widget.CompoundButton;

import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;

public class PasswordToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final DrLoginActivity activity;

    public PasswordToggleListener(DrLoginActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Checked switches to the visible-password variation; unchecked switches back to the
        // masked one. Both keep TYPE_CLASS_TEXT.
        if (isChecked) {
            activity.etPsw.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            activity.etPsw.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Puts the cursor after the last character, so typing continues at the end. For example,
        // with "abc123" in the field the selection is set to 6.
        Editable etable = activity.etPsw.getText();
        Selection.setSelection(etable, etable.length());
    }
}
