/*
 * Turns each text change in the input field into a code entry. The field is cleared, and the typed
 * text is appended as one entry while fewer than six are stored, then the view is refreshed.
 */
package app.agreement;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.zenvifen.e120.ui.InputCodeEditView;

public class InputCodeTextWatcher implements TextWatcher {
    public final InputCodeEditView view;

    public InputCodeTextWatcher(InputCodeEditView ICEditView) {
        this.view = ICEditView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null && s.length() > 0) {
            // Clearing fires this watcher again with empty text, which the length check ignores.
            // Text typed once six entries exist is still cleared, so it is dropped.
            view.etCodeInput.setText("");
            if (cn.com.zenvifen.e120.ui.InputCodeEditView.getCodeList(view).size() < 6) {
                cn.com.zenvifen.e120.ui.InputCodeEditView.getCodeList(view).add(s.toString());
                cn.com.zenvifen.e120.ui.InputCodeEditView.refreshCodes(view);
            }
        }
    }
}
