/*
 * Binds five views from the knowledge list layout into the fragment's public fields, and clears
 * them again. The constructor looks up each id under the given root view and casts it to the
 * expected type. ButterKnife's findRequiredViewAsType throws if an id is missing or has another
 * type, so the layout must contain all five. unbind nulls the stored target before it clears the
 * fields, so a second call throws instead of running again.
 */
package cn.com.zenvifen.e120.pt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PtKnowledgeFragment_ViewBinding implements Unbinder {
    public PtKnowledgeFragment target;

    public PtKnowledgeFragment_ViewBinding(PtKnowledgeFragment target, View source) {
        this.target = target;

        target.rvKnowledge = Utils.findRequiredViewAsType(source, R.id.rv_knowledge, "field 'rvKnowledge'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
        target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PtKnowledgeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This releases the fragment's references to the list, refresh, and empty-state views, so
        // a destroyed view hierarchy is no longer held through the fragment.
        target.rvKnowledge = null;
        target.refreshLayout = null;
        target.ivListNoData = null;
        target.tvListNoData = null;
        target.llEmptyView = null;
    }
}
