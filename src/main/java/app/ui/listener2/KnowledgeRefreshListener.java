package app.ui.listener2;

import cn.com.zenvifen.e120.pt.fragment.PtKnowledgeFragment;

public class KnowledgeRefreshListener implements e.g.a.b.d.d.f_2 {
    public final PtKnowledgeFragment outer;

    public KnowledgeRefreshListener(PtKnowledgeFragment outer) {
        this.outer = outer;
    }

    /**
     * Each callback asks the fragment's presenter to refresh.
     */
    @Override
    public void a(e.g.a.b.d.a.f_2 refreshLayout) {
        outer.getPresenter().refresh();
    }

}
