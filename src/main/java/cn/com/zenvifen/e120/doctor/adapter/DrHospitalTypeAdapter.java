/*
 * Lists hospital types as checkbox rows, with at most one row checked, given by checkedPosition.
 * Each row shows the type's configName, and its check state is worked out again from
 * checkedPosition on every bind. Clicks go to a HospitalTypeClickListener built with the holder
 * and this adapter. A null or empty list gives no rows and no placeholder.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.listener.HospitalTypeClickListener;
import app.model.ConfigRef;
import app.ui.click.OnItemSelectListener;

import cn.com.zenvifen.e120.dr.R;

import java.util.List;

public class DrHospitalTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public OnItemSelectListener listener;
    public List<ConfigRef> types;
    /**
     * Index of the checked row. The constructor sets it to -1, which matches no position, so no
     * row starts checked.
     */
    public int checkedPosition;

    public DrHospitalTypeAdapter(Context context, List<ConfigRef> types) {
        this.context = context;
        this.types = types;
        checkedPosition = -1;
    }

    @Override
    public int getItemCount() {
        if (types == null || types.size() <= 0) {
            return 0;
        }
        return types.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dr_hospital_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Kept on the holder because the click listener is built with the holder rather than
            // with a position.
            viewHolder.position = position;
            if (position < types.size()) {
                ConfigRef type = types.get(position);
                viewHolder.cbHospitalType.setText(type.configName);
                // The check state is set on every bind, to true or false, because a recycled
                // CheckBox keeps its last state. For example, a checkedPosition of 2 checks row 2
                // and unchecks every other row.
                viewHolder.cbHospitalType.setChecked(position == checkedPosition);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public final DrHospitalTypeAdapter adapter = DrHospitalTypeAdapter.this;

        @BindView(R.id.cb_hospital_type)
        public CheckBox cbHospitalType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new HospitalTypeClickListener(this,DrHospitalTypeAdapter.this));
        }
    }
}
