/*
 * Feeds a RecyclerView with hospital rows, or with a single empty-state row when the list is null
 * or empty. getItemCount and getItemViewType test the list in the same way. An empty list
 * therefore yields one item of view type 1, and onCreateViewHolder inflates it as an
 * EmptyView$EmptyViewHolder. Otherwise each hospital gets a ViewHolder of type 0. onBindViewHolder
 * branches on the holder's class, and each ViewHolder sends clicks to a
 * HospitalHolderClickListener built with itself and this adapter.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import app.util.AppHelper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.listener.HospitalHolderClickListener;
import app.model.Hospital;
import app.ui.click.OnItemSelectListener;

import cn.com.zenvifen.e120.common.adapter.EmptyView$EmptyViewHolder;
import cn.com.zenvifen.e120.dr.R;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * 医院列表 Adapter
 */
public class DrHospitalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Hospital> hospitals;
    /**
     * Selection callback; it is public and is not set by the constructor.
     */
    public OnItemSelectListener listener;

    public DrHospitalAdapter(Context context, List<Hospital> hospitals) {
        this.context = context;
        this.hospitals = hospitals;
    }



    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the placeholder row has a slot. For example, 3
        // hospitals give 3 rows and none gives 1.
        if (hospitals != null && hospitals.size() > 0) {
            return hospitals.size();
        } else {
            return 1;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 1 comes from getItemViewType only when the list is null or empty.
        if (viewType == 1) {
            View emptyView = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyView$EmptyViewHolder(emptyView);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dr_hospital, parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Stores the bound position on the holder, because the click listener is built with
            // the holder rather than with a position.
            viewHolder.position = position;
            if (position < hospitals.size()) {
                Hospital hospital = hospitals.get(position);
                viewHolder.tvHospitalName.setText(hospital.hosName);
                viewHolder.tvHospitalAddress.setText(hospital.hosAddress);
                // The distance is passed to AppHelper.formatQuotient as text, together with "1000"
                // and 1, and the km unit string is appended to the result.
                viewHolder.tvHospitalDistance.setText(AppHelper.formatQuotient("" + hospital.distance, "1000", 1) + context.getString(R.string.unit_km));

                // Holders are recycled, so old tags are cleared first. Without this step, a reused
                // row would also keep the previous hospital's tags.
                viewHolder.flHospitalTypeTags.removeAllViews();
                if (!TextUtils.isEmpty(hospital.hosSpecialty)) {
                    // Splits on commas, so "A,B" gives two tags. split drops trailing empty parts,
                    // but an empty middle part, as in "A,,B", becomes an empty tag.
                    String[] hosSpecs = hospital.hosSpecialty.split(",");
                    for (String hosSpec : hosSpecs) {
                        // Each tag view is inflated without a parent and is attached to the flex
                        // layout by addView.
                        TextView tvTag = (TextView) LayoutInflater.from(context).inflate(R.layout.tv_hospital_type_tag, null);
                        tvTag.setText(hosSpec);
                        viewHolder.flHospitalTypeTags.addView(tvTag);
                    }
                }

            }
        } else if (holder instanceof EmptyView$EmptyViewHolder) {
            EmptyView$EmptyViewHolder emptyViewHolder = (EmptyView$EmptyViewHolder) holder;
            emptyViewHolder.ivListNoData.setImageResource(R.drawable.dr_pic_none_hospital);
            emptyViewHolder.tvListNoData.setText("暂无医院");
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (hospitals != null && hospitals.size() > 0) {
            return 0;
        }
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public final DrHospitalAdapter adapter = DrHospitalAdapter.this;
        @BindView(R.id.tv_hospital_distance)
        public TextView tvHospitalDistance;

        @BindView(R.id.tv_hospital_name)
        public TextView tvHospitalName;

        @BindView(R.id.tv_hospital_address)
        public TextView tvHospitalAddress;

        @BindView(R.id.fl_hospital_type_tags)
        public FlexboxLayout flHospitalTypeTags;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new HospitalHolderClickListener(this,DrHospitalAdapter.this));
        }
    }
}
