/*
 * Shows a list of DialogItem texts, one row per item, each inflated from item_bottom_choose. A
 * null or empty list shows no rows. Each holder keeps the position it was last bound to. It also
 * attaches a BottomChooseClickListener built from itself and this adapter, so a click reaches both
 * the holder and the adapter's public items and listener fields.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.dr.R;

import app.data.model.DialogItem;
import app.ui.click.BottomChooseClickListener;
import app.ui.click.OnItemSelectListener;

import java.util.List;

public class BottomChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<DialogItem> items;
    public OnItemSelectListener listener;

    /**
     * The list is kept by reference, so the caller's later edits show up after a notify call. The
     * listener is left null here.
     */
    public BottomChooseAdapter(Context context, List<DialogItem> infos) {
        this.context = context;
        items = infos;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder never indexes an empty list.
        int count = 0;
        if (items != null && items.size() > 0) {
            count = items.size();
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bottom_choose, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            DialogItem item = items.get(position);
            // Refreshed on every bind because RecyclerView reuses holders for other positions; the
            // click listener receives this holder, not a position.
            vh.position = position;
            vh.tvChoose.setText(item.text);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_choose)
        public TextView tvChoose;

        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new BottomChooseClickListener(this, BottomChooseAdapter.this));
        }
    }
}
