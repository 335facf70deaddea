/*
 * Pull-to-refresh handler that asks the activity's presenter to reload items for the current
 * catalog id; it does not finish the refresh on the layout itself.
 */
package app.ui.binding;

import cn.com.zenvifen.e120.pt.activity.PtKnowledgeActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class KnowledgeRefreshListener implements OnRefreshListener {

    public final PtKnowledgeActivity activity;

    public KnowledgeRefreshListener(PtKnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.presenter
                .loadItems(activity.catalogId);
    }
}
