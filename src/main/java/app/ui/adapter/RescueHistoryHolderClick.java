/*
 * Forwards a click on a rescue-history row to the adapter's itemClickListener with the holder's
 * position, and skips the call when that listener is null.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.click.OnItemSelectListener;

import cn.com.zenvifen.e120.pt.adapter.PtRescueHistoryAdapter;

public class RescueHistoryHolderClick implements View.OnClickListener {
    public final PtRescueHistoryAdapter.ViewHolder holder;

    public RescueHistoryHolderClick(PtRescueHistoryAdapter.ViewHolder holder, PtRescueHistoryAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // This adapter exposes itemClickListener rather than clickListener; it is read at click
        // time.
        OnItemSelectListener listener = holder.adapter.itemClickListener;
        if (listener != null) {
            listener.onItemSelected(holder.position);
        }
    }

}
