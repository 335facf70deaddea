/*
 * Shows tabs as CheckBox rows, and each bind checks only the row whose position equals
 * selectedPosition. setSelectedPosition changes that choice and rebinds every row. Holders keep
 * their bound position and attach a TabClickListener built from the holder and this adapter.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.dr.R;

import app.data.model.TabInfo;
import app.ui.click.TabClickListener;

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<TabInfo> items;
    public int selectedPosition;

    public OnTabClickListener listener;

    public TabAdapter(Context context, List<TabInfo> infos) {
        this.context = context;
        items = infos;
        // -1 means no tab is selected, so every CheckBox binds unchecked until setSelectedPosition
        // is given a valid index.
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (items != null && items.size() > 0) {
            count = items.size();
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab, parent, false);
        return new ViewHolder(view);
    }

    public void setSelectedPosition(int selectedPosition) {
        // Out-of-range values, including -1, are ignored, so the selection cannot be cleared
        // through this method. A null items list makes size() throw NullPointerException.
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            // Redraws only on a real change: going from 2 to 2 does nothing, while going from 2 to
            // 4 rebinds all rows, unchecking tab 2 and checking tab 4.
            if (this.selectedPosition != selectedPosition) {
                this.selectedPosition = selectedPosition;
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            TabInfo ti = items.get(position);
            vh.position = position;
            vh.cbTab.setText(ti.tabName);
            vh.cbTab.setChecked(selectedPosition == position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_tab)
        public CheckBox cbTab;

        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new TabClickListener(this, TabAdapter.this));
        }
    }

    public interface OnTabClickListener {
    }
}
