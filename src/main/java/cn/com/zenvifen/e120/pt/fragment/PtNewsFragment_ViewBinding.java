/*
 * Binds the article list fragment's RecyclerView and SmartRefreshLayout from its layout and clears
 * them later. Each lookup throws if the id is missing or the view has another type. unbind clears
 * the target first, so a repeated call throws "Bindings already cleared."
 */
package cn.com.zenvifen.e120.pt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PtNewsFragment_ViewBinding implements Unbinder {
    public PtNewsFragment target;

    public PtNewsFragment_ViewBinding(PtNewsFragment target, View source) {
        this.target = target;

        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PtNewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNews = null;
        // Both view fields are nulled here; the fragment must not use them after this point.
        target.refreshLayout = null;
    }
}
