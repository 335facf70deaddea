/*
 * Checks, when constructed, that the dialog layout holds four views: a cancel text, a confirm
 * text, a title text and a DatePicker. Each lookup fails if its view is missing or of the wrong
 * type, and none of the results is stored on the holder. unbind only marks the binding as cleared.
 */
package cn.com.zenvifen.e120.ui;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class SelectDateDurationView$DateDialogHolder_ViewBinding implements Unbinder {
    /**
     * Set to false by the first unbind, so a second call throws.
     */
    private boolean bound = true;

    public SelectDateDurationView$DateDialogHolder_ViewBinding(SelectDateDurationView.DateDialogHolder dateDialogHolder, View view) {
        Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        Utils.findRequiredViewAsType(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        Utils.findRequiredViewAsType(view, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        Utils.findRequiredViewAsType(view, R.id.dp_date, "field 'dpDate'", DatePicker.class);
    }

    @Override
    public void unbind() {
        if (!bound) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        bound = false;
    }
}
