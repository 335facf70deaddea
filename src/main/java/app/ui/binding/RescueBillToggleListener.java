/*
 * Shows the bill detail section when the toggle is checked and sets it to GONE when unchecked, so
 * the layout closes up instead of leaving blank space.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;

import cn.com.zenvifen.e120.pt.activity.PtRescueHistoryDetailActivity;

public class RescueBillToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final PtRescueHistoryDetailActivity activity;

    public RescueBillToggleListener(PtRescueHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.llBillDetail.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
