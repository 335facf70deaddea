/*
 * Forwards a click on a news list row to the adapter's OnItemSelectListener, passing the holder's
 * position.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.click.OnItemSelectListener;

import cn.com.zenvifen.e120.pt.adapter.PtNewsAdapter;

public class NewsHolderClick implements View.OnClickListener {
    public final PtNewsAdapter.ViewHolder holder;


    public NewsHolderClick(PtNewsAdapter.ViewHolder holder, PtNewsAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Read at click time from the holder's adapter; a null listener makes the click a no-op.
        OnItemSelectListener listener = holder.adapter.clickListener;
        if (listener != null) {
            listener.onItemSelected(holder.position);
        }
    }

}
