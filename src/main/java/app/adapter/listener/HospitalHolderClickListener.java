/*
 * Forwards a click on a hospital row to the adapter's item-select listener, passing the position
 * stored in the holder; the adapter argument is unused.
 */
package app.adapter.listener;

import android.view.View;

import cn.com.zenvifen.e120.doctor.adapter.DrHospitalAdapter;

import app.ui.click.OnItemSelectListener;

public class HospitalHolderClickListener implements View.OnClickListener {
    public final DrHospitalAdapter.ViewHolder holder;

    public HospitalHolderClickListener(DrHospitalAdapter.ViewHolder holder, DrHospitalAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding still gets the click; with
        // none set, the click is dropped.
        OnItemSelectListener listener = holder.adapter.listener;
        if (listener != null) {
            listener.onItemSelected(holder.position);
        }
    }
}
