/*
 * Debounced click handler that forwards to the activity's no-argument onViewClicked; the binding
 * given to the constructor is not kept, only the target activity.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtMyCardActivity;
import cn.com.zenvifen.e120.pt.activity.PtMyCardActivity_ViewBinding;

public class MyCardClickListener extends DebouncingOnClickListener {

    public final PtMyCardActivity activity;

    public MyCardClickListener(PtMyCardActivity_ViewBinding binding, PtMyCardActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
