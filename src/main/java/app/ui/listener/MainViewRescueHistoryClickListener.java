/*
 * Sends a click to DrMainActivity.onViewClicked once Butter Knife's base listener has filtered out
 * repeat taps within one looper turn.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity_ViewBinding;

public class MainViewRescueHistoryClickListener extends DebouncingOnClickListener {

    /**
     * Final, so the target can't change after construction.
     */
    public final DrMainActivity activity;

    public MainViewRescueHistoryClickListener(DrMainActivity_ViewBinding binding, DrMainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void doClick(View view) {

        activity.onViewClicked(view);
    }
}
