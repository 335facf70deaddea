/*
 * Makes the tapped hospital-type row the adapter's single checked position, redraws the whole list
 * so the old check clears, then tells the adapter's select listener.
 */
package app.adapter.listener;

import android.view.View;

import cn.com.zenvifen.e120.doctor.adapter.DrHospitalTypeAdapter;

import app.ui.click.OnItemSelectListener;

public class HospitalTypeClickListener implements View.OnClickListener {
    public final DrHospitalTypeAdapter.ViewHolder holder;

    public HospitalTypeClickListener(DrHospitalTypeAdapter.ViewHolder holder, DrHospitalTypeAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // -1 means nothing is checked, so any row counts as new; e.g. checked 2, tap row 2:
        // nothing happens; tap row 4: checked becomes 4 and the listener gets 4.
        if (holder.adapter.checkedPosition == -1 || holder.position != holder.adapter.checkedPosition) {
            holder.adapter.checkedPosition = holder.position;
            holder.adapter.notifyDataSetChanged();
            OnItemSelectListener listener = holder.adapter.listener;
            if (listener != null) {
                listener.onItemSelected(holder.position);
            }
        }
    }
}
