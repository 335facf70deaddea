/*
 * Lists hospitals in a RecyclerView and falls back to one placeholder row when the list is null or
 * empty, pairing count and view type the same way as the rescue-history adapter. Type-0 rows show
 * a hospital's name, address, level and distance. Type 1 shows the shared empty layout with a
 * hospital-specific image and message.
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
import app.ui.adapter.SurroundingHolderClick;
import app.rescue.model.HospitalInfo;

import java.util.List;

public class PtSurroundingAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<HospitalInfo> hospitalList;
    public OnItemSelectListener itemClickListener;

    public PtSurroundingAdapter(Context context, List<HospitalInfo> hospitalList) {
        this.context = context;
        this.hospitalList = hospitalList;
    }

    @Override
    public int getItemCount() {
        // Example: 5 hospitals give 5 rows, while null or 0 give the single placeholder row.
        return hospitalList != null && hospitalList.size() > 0 ? hospitalList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Kept in step with getItemCount so that hospitalList.get(position) in onBindViewHolder is
        // reached only while the list has entries.
        return hospitalList != null && hospitalList.size() > 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyView$EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_surround, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            HospitalInfo hospitalInfo = hospitalList.get(position);
            // Kept on the holder next to its adapter reference, where the click handler installed
            // by the constructor can reach both.
            holder1.position = position;

            holder1.tvHospitalName.setText(hospitalInfo.hosName);
            holder1.tvHospitalAddress.setText(hospitalInfo.hosAddress);
            holder1.tvHospitalLevel.setText(hospitalInfo.hosLevel);
            // The numeric distance is concatenated into a string and passed with the divisor text
            // "1000" and 1 to AppHelper.formatQuotient, and "km" is appended to the result.
            holder1.tvDistance.setText(AppHelper.formatQuotient(hospitalInfo.distance + "", "1000", 1) + "km");
        } else if (holder instanceof EmptyView$EmptyViewHolder) {
            EmptyView$EmptyViewHolder holder1 = (EmptyView$EmptyViewHolder) holder;
            holder1.ivListNoData.setImageResource(R.drawable.pic_none_hospital);
            holder1.tvListNoData.setText("暂无医院");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Captures the enclosing adapter, so code holding only the holder can reach the adapter's
         * list and listener.
         */
        public final PtSurroundingAdapter adapter = PtSurroundingAdapter.this;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;
        @BindView(R.id.tv_hospital_name)
        public TextView tvHospitalName;
        @BindView(R.id.tv_hospital_address)
        public TextView tvHospitalAddress;
        @BindView(R.id.tv_hospital_level)
        public TextView tvHospitalLevel;

        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new SurroundingHolderClick(this, PtSurroundingAdapter.this));
        }
    }
}
