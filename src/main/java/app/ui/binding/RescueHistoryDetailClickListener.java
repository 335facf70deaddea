/*
 * Debounced click handler that passes the clicked view to the activity's onViewClicked, so one
 * method can tell the buttons apart; the binding argument is dropped and only the activity is
 * kept.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtRescueHistoryDetailActivity;
import cn.com.zenvifen.e120.pt.activity.PtRescueHistoryDetailActivity_ViewBinding;

public class RescueHistoryDetailClickListener extends DebouncingOnClickListener {
    public final PtRescueHistoryDetailActivity activity;

    public RescueHistoryDetailClickListener(PtRescueHistoryDetailActivity_ViewBinding binding, PtRescueHistoryDetailActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
