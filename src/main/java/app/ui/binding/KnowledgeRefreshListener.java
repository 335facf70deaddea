package app.ui.binding;

import cn.com.zenvifen.e120.pt.activity.PtKnowledgeActivity;

public class KnowledgeRefreshListener implements e.g.a.b.d.d.f_2 {

    public final PtKnowledgeActivity activity;

    public KnowledgeRefreshListener(PtKnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.a.b.d.a.f_2 refreshLayout) {
        // Reloads using the activity's catalog id, so a refresh stays in the same catalog.
        PtKnowledgeActivity.getPresenter(activity)
                .loadKnowledgeList(PtKnowledgeActivity.getCatalogId(activity));
    }
}
