package app.ui.listener2;

import cn.com.zenvifen.e120.pt.fragment.PtNewsFragment;

public class NewsRefreshListener implements e.g.a.b.d.d.f_2 {
    public final PtNewsFragment outer;

    public NewsRefreshListener(PtNewsFragment outer) {
        this.outer = outer;
    }

    @Override
    public void a(e.g.a.b.d.a.f_2 refreshLayout) {
        outer.getPresenter().refresh();
    }

}
