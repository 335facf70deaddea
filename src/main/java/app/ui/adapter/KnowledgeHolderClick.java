/*
 * Forwards a click on a knowledge list row to the adapter's OnItemSelectListener with the holder's
 * position, and does nothing when no listener is set.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.click.OnItemSelectListener;

import cn.com.zenvifen.e120.pt.adapter.PtKnowledgeAdapter;

public class KnowledgeHolderClick implements View.OnClickListener {
    public final PtKnowledgeAdapter.ViewHolder holder;

    public KnowledgeHolderClick(PtKnowledgeAdapter.ViewHolder holder, PtKnowledgeAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Looked up at click time, so a listener attached after binding still receives the click.
        OnItemSelectListener listener = holder.adapter.clickListener;
        if (listener != null) {
            listener.onItemSelected(holder.position);
        }
    }

}
