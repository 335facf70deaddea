package app.client.shared.lib.doctor.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.com.zenvifen.e120.doctor.activity.DrSelectMedicalOptionActivity;

/**
 * Shows the clear icon only while there is search text; once the text is cleared the whole option
 * list shows again (a search itself runs on the keyboard's search action).
 */
public class SearchTextWatcher implements TextWatcher {
    public final DrSelectMedicalOptionActivity activity;

    public SearchTextWatcher(DrSelectMedicalOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.ivSearchDel.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        if (s.length() == 0) {
            DrSelectMedicalOptionActivity.refreshOptionList(activity);
        }
    }
}
