/*
 * Toggles a medical option in the adapter's selection map, keyed by option id, redraws that row,
 * then refreshes the owning activity's total fee text. The selection map lives in the adapter, and
 * the total is computed by getTotalFee.
 */
package app.adapter.listener;

import app.util.AppHelper;

import android.view.View;

import cn.com.zenvifen.e120.doctor.activity.DrSelectMedicalOptionActivity;
import cn.com.zenvifen.e120.doctor.adapter.DrSelectMedicalOptionAdapter;

import app.model.MedicalOption;
import app.ui.listener.MedicalOptionAdapterListener;

public class MedicalOptionSelectClickListener implements View.OnClickListener {
    public final DrSelectMedicalOptionAdapter.ViewHolder holder;

    public MedicalOptionSelectClickListener(DrSelectMedicalOptionAdapter.ViewHolder holder, DrSelectMedicalOptionAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MedicalOption option = holder.adapter.options.get(holder.position);

        // A second tap on the same id removes it, so an entry in the map means selected; two rows
        // with the same id share one entry.
        if (holder.adapter.selectedOptions.containsKey(option.medicalOptId)) {
            holder.adapter.selectedOptions.remove(Long.valueOf(option.medicalOptId));
        } else {
            holder.adapter.selectedOptions.put(option.medicalOptId, option);
        }

        // Only this row is redrawn, since the toggle changes no other row's state.
        holder.adapter.notifyItemChanged(holder.position);

        DrSelectMedicalOptionAdapter.OptionSelectListener listener = holder.adapter.listener;
        if (listener != null) {
            // Update the total money shown by the owning activity, with two decimals
            DrSelectMedicalOptionActivity activity = ((MedicalOptionAdapterListener) listener).activity;
            activity.tvTotalMoney.setText(AppHelper.format(DrSelectMedicalOptionActivity.getOptionAdapter(activity).getTotalFee(), 2));
        }
    }
}
