/*
 * Lists billable medical options, each with a checkbox, and totals the fees of the chosen ones.
 * The selection lives in selectedOptions, keyed by medicalOptId, not in the views.
 * onBindViewHolder reads that map to tick each checkbox, and getTotalFee sums over it. The row
 * click listener receives the holder and this adapter, and the map is public, so it can be changed
 * from outside.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import app.util.AppHelper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.dr.R;

import app.adapter.listener.MedicalOptionSelectClickListener;
import app.model.MedicalOption;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class DrSelectMedicalOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<MedicalOption> options;

    public OptionSelectListener listener;

    /**
     * Keyed by medicalOptId, so each option can be selected at most once. It starts empty, so no
     * box is ticked at first.
     */
    public HashMap<Long, MedicalOption> selectedOptions;

    public interface OptionSelectListener {

    }

    public DrSelectMedicalOptionAdapter(Context context, List<MedicalOption> options, OptionSelectListener listener) {
        this.context = context;
        this.options = options;
        this.selectedOptions = new HashMap<>();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows; this adapter has no placeholder row.
        return options != null && options.size() > 0 ? options.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dr_medical_option, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.position = position;
            if (position < options.size()) {
                MedicalOption option = options.get(position);
                viewHolder.tvMedicalOperationName.setText(option.medicalOptName);
                // The fee is shown through AppHelper.format with 2 as the second argument.
                viewHolder.tvMedicalOperationMoney.setText(AppHelper.format(option.medicalOptFee, 2));
                //选中复选框
                viewHolder.cbSelect.setChecked(selectedOptions.containsKey(option.medicalOptId));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_select)
        public CheckBox cbSelect;
        @BindView(R.id.tv_medical_operation_name)
        public TextView tvMedicalOperationName;
        @BindView(R.id.tv_medical_operation_money)
        public TextView tvMedicalOperationMoney;

        /**
         * Row index from the last bind; it reaches the click listener through this holder.
         */
        public int position;
        public final DrSelectMedicalOptionAdapter adapter = DrSelectMedicalOptionAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new MedicalOptionSelectClickListener(this, DrSelectMedicalOptionAdapter.this));
        }
    }

    /**
     * Adds fee times count for each selected option and returns 0 when none is selected. For
     * example, a fee of 12.5 with count 2 adds 25.0, and a further option with fee 30 and count 1
     * brings the total to 55.0.
     */
    public double getTotalFee() {
        double totalFee = 0;
        if (selectedOptions != null && selectedOptions.size() > 0) {
            for (long medicalOptId : selectedOptions.keySet()) {
                MedicalOption option = selectedOptions.get(medicalOptId);
                // A key mapped to null adds nothing.
                if (option == null) {
                    continue;
                }
                // new BigDecimal(double) uses the exact binary value of the double. The total is
                // turned back into a double after every option, so the result is still a double
                // sum.
                BigDecimal fee = new BigDecimal(option.medicalOptFee);
                BigDecimal count = new BigDecimal(option.medicalOptCount);
                double tempFee = fee.multiply(count).doubleValue();
                BigDecimal tempTotalFee = new BigDecimal(totalFee);
                tempTotalFee = tempTotalFee.add(new BigDecimal(tempFee));
                totalFee = tempTotalFee.doubleValue();
            }
        }
        return totalFee;
    }
}
