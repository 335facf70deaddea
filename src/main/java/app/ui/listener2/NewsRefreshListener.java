/*
 * On pull-to-refresh, calls loadNews on the news fragment's presenter. The refresh layout argument
 * goes unused here.
 */
package app.ui.listener2;

import cn.com.zenvifen.e120.pt.fragment.PtNewsFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class NewsRefreshListener implements OnRefreshListener {
    public final PtNewsFragment outer;

    public NewsRefreshListener(PtNewsFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PtNewsFragment.getPresenter(outer).loadNews();
    }

}
