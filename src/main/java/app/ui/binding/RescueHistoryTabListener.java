/*
 * Keeps a reference to the rescue history activity for tab clicks; this class declares no method
 * bodies of its own.
 */
package app.ui.binding;

import cn.com.zenvifen.e120.common.adapter.TabAdapter;
import cn.com.zenvifen.e120.pt.activity.PtRescueHistoryActivity;

public class RescueHistoryTabListener implements TabAdapter.OnTabClickListener {

    public final PtRescueHistoryActivity activity;

    public RescueHistoryTabListener(PtRescueHistoryActivity activity) {
        this.activity = activity;
    }
}
