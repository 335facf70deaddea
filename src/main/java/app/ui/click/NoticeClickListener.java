/*
 * Click handler for one NoticeListAdapter row that passes the holder's position to the adapter's
 * OnItemSelectListener if one is set.
 */
package app.ui.click;

import android.view.View;

import cn.com.zenvifen.e120.common.adapter.NoticeListAdapter;

public class NoticeClickListener implements View.OnClickListener {
    public final NoticeListAdapter.ViewHolder holder;
    public final NoticeListAdapter adapter;

    public NoticeClickListener(NoticeListAdapter.ViewHolder holder, NoticeListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        OnItemSelectListener listener = this.adapter.listener;
        if (listener != null) {
            // The position is read at click time, not captured at construction.
            listener.onItemSelected(this.holder.position);
        }
    }
}
