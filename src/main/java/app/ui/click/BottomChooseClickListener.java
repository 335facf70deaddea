/*
 * Click handler for one BottomChooseAdapter row that reports the holder's position to the
 * adapter's OnItemSelectListener when one is set.
 */
package app.ui.click;

import android.view.View;

import cn.com.zenvifen.e120.common.adapter.BottomChooseAdapter;

public class BottomChooseClickListener implements View.OnClickListener {
    public final BottomChooseAdapter.ViewHolder holder;
    public final BottomChooseAdapter adapter;

    public BottomChooseClickListener(BottomChooseAdapter.ViewHolder holder, BottomChooseAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        OnItemSelectListener listener = this.adapter.listener;
        if (listener != null) {
            // The position is read from the holder at click time, so it reflects the row's latest
            // binding.
            listener.onItemSelected(this.holder.position);
        }
    }
}
