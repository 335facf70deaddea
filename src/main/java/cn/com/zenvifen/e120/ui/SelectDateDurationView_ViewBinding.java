/*
 * Fills the date-range view's two text fields with the views found under the source view, and sets
 * them back to null on unbind.
 */
package cn.com.zenvifen.e120.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class SelectDateDurationView_ViewBinding implements Unbinder {
    public SelectDateDurationView target;

    public SelectDateDurationView_ViewBinding(SelectDateDurationView target, View source) {
        this.target = target;
        target.tvSelectStartDate = Utils.findRequiredViewAsType(source, R.id.tv_select_start_date, "field 'tvSelectStartDate'", TextView.class);
        target.tvSelectEndDate = Utils.findRequiredViewAsType(source, R.id.tv_select_end_date, "field 'tvSelectEndDate'", TextView.class);
        // This lookup only checks that the container exists with the right type. Its result is not
        // kept, so unbind has nothing to clear for it.
        Utils.findRequiredViewAsType(source, R.id.ll_select_date_duration, "field 'llSelectDateDuration'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectDateDurationView target = this.target;
        // A null target means the binding was already cleared, so a second unbind throws instead
        // of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvSelectStartDate = null;
        target.tvSelectEndDate = null;
    }
}
