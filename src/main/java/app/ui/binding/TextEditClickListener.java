/*
 * Debounced click handler for the text edit screen that calls the activity's no-argument
 * onViewClicked; the view binding passed in is ignored and only the target activity is stored.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtTextEditActivity;
import cn.com.zenvifen.e120.pt.activity.PtTextEditActivity_ViewBinding;

public class TextEditClickListener extends DebouncingOnClickListener {

    public final PtTextEditActivity activity;

    public TextEditClickListener(PtTextEditActivity_ViewBinding binding, PtTextEditActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
