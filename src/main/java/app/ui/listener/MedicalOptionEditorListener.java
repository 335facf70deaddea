/*
 * Runs a search when the keyboard's search action fires in a text field of the option screen: it
 * toggles the soft keyboard and reloads the activity's option list.
 */
package app.ui.listener;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.com.zenvifen.e120.doctor.activity.DrSelectMedicalOptionActivity;

public class MedicalOptionEditorListener implements TextView.OnEditorActionListener {
  public final DrSelectMedicalOptionActivity activity;

  public MedicalOptionEditorListener(DrSelectMedicalOptionActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      InputMethodManager manager = (InputMethodManager) textView.getContext()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      // toggleSoftInput flips the keyboard state; with the keyboard open, as it is while typing,
      // this closes it.
      manager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);

      DrSelectMedicalOptionActivity.refreshOptionList(activity);
      // True consumes the search action; any other action returns false so the field's default
      // handling still runs.
      return true;
    }
    return false;
  }
}
