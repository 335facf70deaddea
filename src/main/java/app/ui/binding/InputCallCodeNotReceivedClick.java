/*
 * Debounced click listener for the call-code screen's not-received control, delegating every
 * accepted click to the activity's shared onViewClicked method.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtInputCallCodeActivity;
import cn.com.zenvifen.e120.pt.activity.PtInputCallCodeActivity_ViewBinding;

public class InputCallCodeNotReceivedClick extends DebouncingOnClickListener {
    public final PtInputCallCodeActivity activity;

    public InputCallCodeNotReceivedClick(PtInputCallCodeActivity_ViewBinding binding, PtInputCallCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * The clicked view is forwarded unchanged; the activity's handler chooses the action for this
     * control from that view.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
