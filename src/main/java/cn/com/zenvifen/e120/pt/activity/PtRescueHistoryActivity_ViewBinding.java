/*
 * Connects the rescue history screen's layout to its activity by looking up the toolbar and both
 * lists. It sets no click listeners, because tab and record clicks go through adapter listeners.
 * unbind nulls the three fields once and throws if it is called again.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

public class PtRescueHistoryActivity_ViewBinding implements Unbinder {

	public PtRescueHistoryActivity activity;

	public PtRescueHistoryActivity_ViewBinding(PtRescueHistoryActivity target, View source) {
		this.activity = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
		target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
		// A missing or wrongly typed view makes the lookup throw during binding.
		target.rvRescueHistory = Utils.findRequiredViewAsType(source, R.id.rv_rescue_history, "field 'rvRescueHistory'", RecyclerView.class);
	}

	@Override public void unbind() {
		PtRescueHistoryActivity target = this.activity;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first, so any later unbind throws.
		this.activity = null;

		target.toolbar = null;
		target.rvTab = null;
		target.rvRescueHistory = null;
	}
}
