/*
 * Looks up the knowledge list screen's toolbar, RecyclerView, refresh layout and empty-state
 * image, text and container in the inflated view tree and stores them in the activity's public
 * fields, then nulls them on unbind. None of these views gets a click listener here, so unbind
 * only has fields to clear.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PtKnowledgeActivity_ViewBinding implements Unbinder {
  public PtKnowledgeActivity target;

  /**
   * A missing id or a wrong view type stops binding with an exception that names the field,
   * leaving the later fields unset.
   */
  public PtKnowledgeActivity_ViewBinding(PtKnowledgeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvKnowledge = Utils.findRequiredViewAsType(source, R.id.rv_knowledge, "field 'rvKnowledge'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Target is nulled on the first call, so a second unbind throws IllegalStateException.
    PtKnowledgeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvKnowledge = null;
    target.refreshLayout = null;
    target.ivListNoData = null;
    target.tvListNoData = null;
    target.llEmptyView = null;
  }
}
