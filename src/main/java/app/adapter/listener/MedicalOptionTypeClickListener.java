/*
 * Selects a medical option type by its id rather than its position: the adapter's selectedTypeId
 * takes the tapped type's id, the list is redrawn and the select listener gets the position.
 */
package app.adapter.listener;

import android.view.View;

import cn.com.zenvifen.e120.doctor.adapter.DrMedicalOptionTypeAdapter;

import app.rescue.model.MedicalOptType;
import app.ui.click.OnItemSelectListener;

public class MedicalOptionTypeClickListener implements View.OnClickListener {
    public final DrMedicalOptionTypeAdapter.ViewHolder holder;

    public MedicalOptionTypeClickListener(DrMedicalOptionTypeAdapter.ViewHolder holder, DrMedicalOptionTypeAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MedicalOptType type = holder.adapter.types.get(holder.position);

        // 0 means no type chosen; e.g. selected 5, tap type 5: nothing; tap type 8: selected
        // becomes 8.
        if (holder.adapter.selectedTypeId == 0 || holder.adapter.selectedTypeId != type.medicalOptTypeId) {
            holder.adapter.selectedTypeId = type.medicalOptTypeId;
            holder.adapter.notifyDataSetChanged();
            OnItemSelectListener listener = holder.adapter.listener;
            if (listener != null) {
                listener.onItemSelected(holder.position);
            }
        }
    }

}
