/*
 * Shows medical option types as checkbox rows with a single view type, and picks the checked row
 * by id rather than by position. onBindViewHolder checks a row when its type's medicalOptTypeId
 * equals selectedTypeId, and uses the type's name as the row text. Clicks go to a
 * MedicalOptionTypeClickListener built with the holder and this adapter. A null or empty list
 * gives zero rows.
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

import app.adapter.listener.MedicalOptionTypeClickListener;
import app.rescue.model.MedicalOptType;
import app.ui.click.OnItemSelectListener;

import cn.com.zenvifen.e120.dr.R;

import java.util.List;

public class DrMedicalOptionTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<MedicalOptType> types;
    public OnItemSelectListener listener;

    /**
     * Id of the selected type, compared against each row's medicalOptTypeId. As a long field it is
     * 0 until assigned. Because matching is by id, the check mark follows the type to wherever it
     * sits in the list.
     */
    public long selectedTypeId;

    public DrMedicalOptionTypeAdapter(Context context, List<MedicalOptType> types) {
        this.context = context;
        this.types = types;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        if (types != null && types.size() > 0) {
            return types.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dr_medical_option_type, parent, false);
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
                MedicalOptType type = types.get(position);
                // The check state is set on every bind so that a recycled CheckBox does not keep a
                // stale check mark.
                viewHolder.cbOptionType.setChecked(type.medicalOptTypeId == selectedTypeId);
                viewHolder.cbOptionType.setText(type.medicalOptTypeName);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public final DrMedicalOptionTypeAdapter adapter = DrMedicalOptionTypeAdapter.this;

        @BindView(R.id.cb_option_type)
        public CheckBox cbOptionType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new MedicalOptionTypeClickListener(this,DrMedicalOptionTypeAdapter.this));
        }
    }
}
