/*
 * Butterknife click handler that forwards every click on the case record screen to the activity's
 * onViewClicked, passing the clicked view. DebouncingOnClickListener drops rapid repeat clicks
 * before doClick is reached.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrCaseRecordTouchActivity;
import cn.com.zenvifen.e120.doctor.activity.DrCaseRecordTouchActivity_ViewBinding;

public class CaseRecordClickListener extends DebouncingOnClickListener {

    public final DrCaseRecordTouchActivity activity;

    /**
     * The binding argument is not kept; only the activity is stored.
     */
    public CaseRecordClickListener(DrCaseRecordTouchActivity_ViewBinding binding, DrCaseRecordTouchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
