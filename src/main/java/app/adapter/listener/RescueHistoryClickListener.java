/*
 * Opens a rescue order's detail page in the in-app web activity, building the query string from
 * the order's id and status, the session's doctor id and third-party flag, and the configured API
 * version. Clicks are ignored when the adapter has no rescue list or the position is past its end.
 */
package app.adapter.listener;

import android.view.View;

import cn.com.zenvifen.e120.doctor.activity.DrWebActivity;
import cn.com.zenvifen.e120.doctor.adapter.DrRescueHistoryAdapter;

import com.amap.api.maps.model.BitmapDescriptorFactory;

import app.config.AppConfig;
import app.data.model.RescueOrder;
import app.session.SessionPrefs;

public class RescueHistoryClickListener implements View.OnClickListener {
    public final DrRescueHistoryAdapter.ViewHolder holder;

    public RescueHistoryClickListener(DrRescueHistoryAdapter.ViewHolder holder, DrRescueHistoryAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // E.g. position 5 with 5 rescues is skipped, since valid positions run 0 to 4.
        if (holder.adapter.rescues != null && holder.adapter.rescues.size() > holder.position) {
            RescueOrder rescueOrder = holder.adapter.rescues.get(holder.position);
            StringBuilder sb = new StringBuilder();

            sb.append("https://h5.rescue-portal.example/doctor/#/address/rescue?");

            long rescueId = rescueOrder.rescueId;
            int currentStatus = rescueOrder.rescueStatus;
            // The doctor id is read through the map library's context, while the API version and
            // third-party flag use the adapter's context.
            long roleId = SessionPrefs.getInstance(BitmapDescriptorFactory.getContext()).getDocId();
            String apiVersion = AppConfig.getInstance(holder.adapter.context).getApiVersion();
            boolean isThird = SessionPrefs.getInstance(holder.adapter.context).isThird();
            // Parameters go in a fixed order, e.g.
            // rescueId=15&currentStatus=3&source=emr&roleId=7&identity=doctor&apiVersion=2, then
            // connectivity if set, then appVersion.
            sb.append("rescueId=").append(rescueId);
            sb.append("&currentStatus=").append(currentStatus);
            sb.append("&source=emr");
            sb.append("&roleId=").append(roleId);
            sb.append("&identity=doctor");
            sb.append("&apiVersion=").append(apiVersion);
            // connectivity=1 is added only for third-party sessions; otherwise the parameter is
            // absent, not 0.
            if (isThird) {
                sb.append("&connectivity=").append("1");
            }
            // The app version sent is a fixed literal, not read from the installed package.
            sb.append("&appVersion=").append("4.2.7");
            DrWebActivity.start(holder.adapter.context, sb.toString(), null);
        }
    }
}
