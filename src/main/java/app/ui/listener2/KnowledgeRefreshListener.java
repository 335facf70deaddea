/*
 * On pull-to-refresh, asks the knowledge fragment's presenter to reload. The refresh layout
 * argument is not used, so this listener does not finish the refresh itself.
 */
package app.ui.listener2;

import cn.com.zenvifen.e120.pt.fragment.PtKnowledgeFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class KnowledgeRefreshListener implements OnRefreshListener {
    public final PtKnowledgeFragment outer;

    public KnowledgeRefreshListener(PtKnowledgeFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PtKnowledgeFragment.getPresenter(outer).reload();
    }

}
