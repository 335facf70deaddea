/*
 * Connects the card list screen's layout to its activity. The constructor looks up the toolbar and
 * the card list, then puts a MyCardClickListener on the add button. unbind clears those fields and
 * the listener, and it throws if it is called twice.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.ui.binding.MyCardClickListener;

public class PtMyCardActivity_ViewBinding implements Unbinder {

	public PtMyCardActivity activity;

	/**
	 * The add button is kept so unbind can remove its listener.
	 */
	public View view2131296333;

	public PtMyCardActivity_ViewBinding(PtMyCardActivity target, View source) {
		this.activity = target;

		View view;
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
		target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
		view2131296333 = view;
		view.setOnClickListener(new MyCardClickListener(this, target));
	}

	@Override public void unbind() {
		PtMyCardActivity target = this.activity;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first, so any later unbind throws.
		this.activity = null;

		target.toolbar = null;
		target.rvCard = null;

		view2131296333.setOnClickListener(null);
		view2131296333 = null;
	}
}
