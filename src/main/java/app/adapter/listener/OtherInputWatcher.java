/*
 * Text watcher tied to one situation row's holder: after every edit it copies the field's whole
 * current text into otherInput of the situation at the holder's position.
 */
package app.adapter.listener;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.zenvifen.e120.doctor.adapter.SituationAdapter;

/**
 * Keeps the text typed into a row's "other" field on that row's situation.
 */
public class OtherInputWatcher implements TextWatcher {
    public final SituationAdapter.ViewHolder holder;

    public OtherInputWatcher(SituationAdapter.ViewHolder holder, SituationAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Writes only when the holder's position is inside the adapter's list; with 3 situations a
        // position of 3 is skipped instead of throwing IndexOutOfBoundsException.
        if (holder.position < holder.adapter.situations.size()) {
            holder.adapter.situations.get(holder.position).otherInput = s.toString();
        }
    }
}
