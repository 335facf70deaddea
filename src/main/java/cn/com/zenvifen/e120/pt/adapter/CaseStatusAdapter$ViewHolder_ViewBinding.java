/*
 * Puts the three views of one case-status row into its holder, and clears them again on unbind.
 * The constructor looks up each view id in the inflated row. unbind can run only once, because it
 * drops the holder reference before nulling the same three fields.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class CaseStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CaseStatusAdapter.ViewHolder holder;

  public CaseStatusAdapter$ViewHolder_ViewBinding(CaseStatusAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each required lookup throws if the id is missing from the row or has the wrong view class.
    // The quoted text names the field in that error.
    holder.ivCaseStatusImg = Utils.findRequiredViewAsType(source, R.id.iv_case_status_img, "field 'ivCaseStatusImg'", ImageView.class);
    holder.tvCaseStatus = Utils.findRequiredViewAsType(source, R.id.tv_case_status, "field 'tvCaseStatus'", TextView.class);
    holder.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    CaseStatusAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivCaseStatusImg = null;
    holder.tvCaseStatus = null;
    holder.viewLine = null;
  }
}
