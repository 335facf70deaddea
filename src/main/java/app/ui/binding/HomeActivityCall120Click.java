/*
 * Debounced click listener for the home screen's call-120 control, passing each accepted click to
 * the activity's shared onViewClicked handler.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import cn.com.zenvifen.e120.pt.activity.PtHomeActivity_ViewBinding;

public class HomeActivityCall120Click extends DebouncingOnClickListener {
    public final PtHomeActivity activity;

    public HomeActivityCall120Click(PtHomeActivity_ViewBinding binding, PtHomeActivity activity) {
        this.activity = activity;
    }

    /**
     * The handler receives the clicked view so it can single out this control among those it
     * serves.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
