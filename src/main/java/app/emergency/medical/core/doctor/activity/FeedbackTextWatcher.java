/*
 * Text watcher that refreshes the feedback screen's length label after every change to the input.
 */
package app.emergency.medical.core.doctor.activity;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.zenvifen.e120.doctor.activity.FeedbackActivity;

/**
 * Shows the feedback length against the 200-character limit, e.g. "12/200".
 */
public class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity activity) {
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
        // The count comes from the whole text after each edit, so pasting or deleting a block
        // updates it at once; 37 characters show "37/200".
        activity.tvFeedbackLength.setText(s.length() + "/200");
    }
}
