/*
 * Lists body-data message items one row each, showing a type name, a content value and a creation
 * time. Each holder gets, once and at creation, a click handler built from itself and this
 * adapter. onBindViewHolder records the row index on the holder before filling its three text
 * views. A null or empty list yields zero rows and no placeholder.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.dr.R;

import app.ui.adapter.BodyDataHolderClick;
import app.rescue.model.MessageItem;

import app.ui.click.OnItemSelectListener;

import java.util.List;

public class PtBodyDataAdapter extends RecyclerView.Adapter {
    public Context context;
    public OnItemSelectListener clickListener;
    public List<MessageItem> items;

    public PtBodyDataAdapter(Context context, List<MessageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            return 0;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_body_data, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        if (holder1 instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) holder1;

            MessageItem item = items.get(position);

            // Rebinding a recycled holder overwrites this index, so the holder passed to the click
            // handler carries the index of the item it last showed.
            holder.position = position;

            holder.tvTypeName.setText(item.typeName);
            holder.tvTypeValue.setText(item.content);
            holder.tvTime.setText(item.createTime);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Back-reference to the adapter that created this holder.
         */
        public final PtBodyDataAdapter adapter = PtBodyDataAdapter.this;
        @BindView(R.id.tv_type_name)
        public TextView tvTypeName;
        @BindView(R.id.tv_type_value)
        public TextView tvTypeValue;
        @BindView(R.id.tv_time)
        public TextView tvTime;

        public int position;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Attached once per holder, not per bind. The handler receives the holder and adapter,
            // not a fixed item.
            itemView.setOnClickListener(new BodyDataHolderClick(this, PtBodyDataAdapter.this));
        }
    }
}
