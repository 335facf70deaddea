/*
 * Opens the rescue detail screen with the history record at the tapped position; position indexes
 * the activity's historyList, so that list must match the rows shown.
 */
package app.ui.binding;

import app.rescue.model.RescueRecord;
import app.ui.click.OnItemSelectListener;
import cn.com.zenvifen.e120.pt.activity.PtRescueHistoryActivity;
import cn.com.zenvifen.e120.pt.activity.PtRescueHistoryDetailActivity;

public class RescueHistoryItemClickListener implements OnItemSelectListener {

    public final PtRescueHistoryActivity activity;

    public RescueHistoryItemClickListener(PtRescueHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        PtRescueHistoryDetailActivity.start(activity, activity.historyList.get(position));
    }
}
