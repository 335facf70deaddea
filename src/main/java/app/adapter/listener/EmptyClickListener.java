/*
 * Click handler for a rescue history row that does nothing; its constructor ignores both
 * arguments.
 */
package app.adapter.listener;

import android.view.View;

import cn.com.zenvifen.e120.doctor.adapter.DrRescueHistoryAdapter;

public class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener(DrRescueHistoryAdapter.ViewHolder holder, DrRescueHistoryAdapter adapter) {
    }

    /**
     * Every click is consumed with no effect.
     */
    @Override
    public void onClick(View v) {}
}
