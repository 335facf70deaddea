/*
 * Handles a tab click in a TabAdapter. A valid position that is not already selected becomes the
 * selected one, the list is redrawn, and history reloads through the activity of the listener.
 */
package app.ui.click;

import android.view.View;

import app.ui.binding.RescueHistoryTabListener;
import cn.com.zenvifen.e120.common.adapter.TabAdapter;

public class TabClickListener implements View.OnClickListener {
    public final TabAdapter.ViewHolder holder;
    public final TabAdapter adapter;

    public TabClickListener(TabAdapter.ViewHolder vh, TabAdapter adapter) {
        this.holder = vh;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Out of range clicks and clicks on the current tab do nothing, so history reloads only
        // when the selection actually changes.
        if (holder.position < adapter.items.size() && holder.position >= 0 &&
                holder.position != adapter.selectedPosition) {
            adapter.selectedPosition = holder.position;
            adapter.notifyDataSetChanged();
            if (adapter.listener != null) {
                ((RescueHistoryTabListener) adapter.listener).activity.loadHistory();
            }
        }
    }
}
