package app.ui.click;

import android.view.View;

import app.ui.binding.RescueHistoryTabListener;
import cn.com.zenvifen.e120.common.adapter.TabAdapter;
import cn.com.zenvifen.e120.pt.activity.PtRescueHistoryActivity;

public class TabClickListener implements View.OnClickListener {
    public final TabAdapter.ViewHolder holder;

    public TabClickListener(TabAdapter.ViewHolder vh, TabAdapter adapter) {
        this.holder = vh;
    }

    @Override
    public void onClick(View v) {
        // Out-of-range positions and taps on the already selected tab change nothing and trigger
        // no redraw.
        if (holder.position < holder.adapter.items.size() && holder.position >= 0 &&
                holder.position != holder.adapter.selectedPosition) {
            holder.adapter.selectedPosition = holder.position;
            holder.adapter.notifyDataSetChanged();
            if (holder.adapter.listener != null) {
                // The listener must be a RescueHistoryTabListener, or this cast throws.
                PtRescueHistoryActivity.onTabChanged(((RescueHistoryTabListener) holder.adapter.listener).activity);
            }
        }
    }
}
