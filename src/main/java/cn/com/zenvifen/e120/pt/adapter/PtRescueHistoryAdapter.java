/*
 * Shows rescue records in a RecyclerView, or one placeholder row when the list is null or empty.
 * getItemCount and getItemViewType make the same empty check. onCreateViewHolder then inflates a
 * record row for type 0 or the empty layout for type 1, and onBindViewHolder chooses its work by
 * holder class. Each record row shows time, address, a colored status label and a price text
 * picked from the record's status.
 */
package cn.com.zenvifen.e120.pt.adapter;

import app.util.AppHelper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.common.adapter.EmptyView$EmptyViewHolder;
import cn.com.zenvifen.e120.dr.R;

import app.ui.click.OnItemSelectListener;
import app.ui.adapter.RescueHistoryHolderClick;
import app.rescue.model.RescueRecord;

import java.util.List;

public class PtRescueHistoryAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Stored as passed, not copied, and read on every count, type and bind call, so it may be null
     * or empty.
     */
    public List<RescueRecord> historyList;
    public OnItemSelectListener itemClickListener;

    public PtRescueHistoryAdapter(Context context, List<RescueRecord> historyList) {
        this.context = context;
        this.historyList = historyList;
    }

    @Override
    public int getItemCount() {
        // Example: 3 records give 3 rows; a null list or 0 records give 1 row, the placeholder.
        return historyList != null && historyList.size() > 0 ? historyList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This must agree with getItemCount. If it returned 0 for an empty list, onBindViewHolder
        // would call get(0) on that list and throw.
        return historyList != null && historyList.size() > 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyView$EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_pt_rescue_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            // Type-0 holders only exist while the list has entries, so position is in range as
            // long as the list matches the last reported count.
            RescueRecord record = historyList.get(position);
            // Saves the bound position on the holder, which the constructor has already paired
            // with this adapter for its click handler.
            holder1.position = position;

            holder1.tvTime.setText(record.createTime);
            holder1.tvAddress.setText(record.rescueAddress);
            // Statuses 2 and 3 show the currency unit plus rescueFee from AppHelper.format with
            // argument 2. Status 4 shows the unit plus a fixed zero amount. Any other value
            // outside 1 to 4 shows unknown texts.
            switch (record.status) {
                case 1:
                    holder1.tvStatus.setText("进行中");
                    holder1.tvStatus.setTextColor(context.getResources().getColor(R.color.red));
                    // While status is 1 no fee is shown; rescueStatus 9 selects one pending text
                    // and every other value selects the other.
                    if (record.rescueStatus == 9) {
                        holder1.tvPrice.setText("正在计算...");
                    } else {
                        holder1.tvPrice.setText("等待计算...");
                    }
                    break;
                case 2:
                    holder1.tvStatus.setText("待付款");
                    holder1.tvStatus.setTextColor(context.getResources().getColor(R.color.blue));
                    holder1.tvPrice.setText(context.getResources().getString(R.string.unit_rmb) + AppHelper.format(record.rescueFee, 2));
                    break;
                case 3:
                    holder1.tvStatus.setText("已完成");
                    holder1.tvStatus.setTextColor(context.getResources().getColor(R.color.blue));
                    holder1.tvPrice.setText(context.getResources().getString(R.string.unit_rmb) + AppHelper.format(record.rescueFee, 2));
                    break;
                case 4:
                    holder1.tvStatus.setText("已取消");
                    holder1.tvStatus.setTextColor(context.getResources().getColor(R.color.tv_color_hint));
                    holder1.tvPrice.setText(context.getResources().getString(R.string.unit_rmb) + "0.00");
                    break;
                default:
                    holder1.tvStatus.setText("未知");
                    holder1.tvStatus.setTextColor(context.getResources().getColor(R.color.blue));
                    holder1.tvPrice.setText("未知...");
                    break;
            }
        } else if (holder instanceof EmptyView$EmptyViewHolder) {
            EmptyView$EmptyViewHolder holder1 = (EmptyView$EmptyViewHolder) holder;
            // The placeholder reuses the shared empty-view holder, setting this list's own picture
            // and message.
            holder1.ivListNoData.setImageResource(R.drawable.pic_none_oder);
            holder1.tvListNoData.setText("暂无历史求救");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final PtRescueHistoryAdapter adapter = PtRescueHistoryAdapter.this;
        @BindView(R.id.tv_status)
        public TextView tvStatus;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_address)
        public TextView tvAddress;
        @BindView(R.id.tv_price)
        public TextView tvPrice;

        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ViewHolder is an inner class, so it can only be built inside an adapter instance.
            // Its click handler is given both this holder and that adapter.
            itemView.setOnClickListener(new RescueHistoryHolderClick(this, PtRescueHistoryAdapter.this));
        }
    }
}
