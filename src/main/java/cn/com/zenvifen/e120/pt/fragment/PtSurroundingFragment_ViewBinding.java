/*
 * Binds the nearby hospitals fragment's RecyclerView and SmartRefreshLayout from its layout and
 * clears them. A missing id or a view of the wrong type makes the constructor throw. unbind nulls
 * the target first, so only the first call clears the fields and any later call throws.
 */
package cn.com.zenvifen.e120.pt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PtSurroundingFragment_ViewBinding implements Unbinder {
    public PtSurroundingFragment target;

    public PtSurroundingFragment_ViewBinding(PtSurroundingFragment target, View source) {
        this.target = target;

        target.rvSurrounding = Utils.findRequiredViewAsType(source, R.id.rv_surrounding, "field 'rvSurrounding'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PtSurroundingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSurrounding = null;
        // Both fields are null after this point, so any later refresh or list update on the
        // fragment must not touch them.
        target.refreshLayout = null;
    }
}
