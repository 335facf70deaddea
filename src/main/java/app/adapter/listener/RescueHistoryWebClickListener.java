/*
 * Opens a rescue's edit page in the web activity, with the address built by AppHelper.emrEditUrl
 * from the rescue id and the session's doctor id. Positions outside the rescue list, or a null
 * list, are ignored.
 */
package app.adapter.listener;

import app.util.AppHelper;

import android.view.View;

import cn.com.zenvifen.e120.doctor.activity.DrWebActivity;
import cn.com.zenvifen.e120.doctor.adapter.DrRescueHistoryAdapter;

import com.amap.api.maps.model.BitmapDescriptorFactory;

import app.session.SessionPrefs;

public class RescueHistoryWebClickListener implements View.OnClickListener {
    public final DrRescueHistoryAdapter.ViewHolder holder;

    public RescueHistoryWebClickListener(DrRescueHistoryAdapter.ViewHolder holder, DrRescueHistoryAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.rescues != null && holder.adapter.rescues.size() > holder.position) {
            // The returned string goes to DrWebActivity.start in the same slot where the detail
            // listener passes its URL.
            String encryptRescueId = AppHelper.emrEditUrl(holder.adapter.rescues.get(holder.position).rescueId,
                    SessionPrefs.getInstance(BitmapDescriptorFactory.getContext()).getDocId());
            DrWebActivity.start(holder.adapter.context, encryptRescueId, null);
        }
    }

}
