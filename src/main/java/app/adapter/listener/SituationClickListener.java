/*
 * Moves the single highlighted row of a situation list to the tapped row and redraws just the old
 * and new rows; tapping the highlighted row changes nothing.
 */
package app.adapter.listener;

import android.view.View;

import cn.com.zenvifen.e120.doctor.adapter.SituationAdapter;

public class SituationClickListener implements View.OnClickListener {
    public final SituationAdapter.ViewHolder holder;

    public SituationClickListener(SituationAdapter.ViewHolder holder, SituationAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.selectedPosition != holder.position) {
            // The old position is saved before the overwrite so that row can be redrawn without
            // its highlight.
            int oldPos = holder.adapter.selectedPosition;
            holder.adapter.selectedPosition = holder.position;
            holder.adapter.notifyItemChanged(holder.position);
            holder.adapter.notifyItemChanged(oldPos);
        }
    }
}
