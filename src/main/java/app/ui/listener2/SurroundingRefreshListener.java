package app.ui.listener2;

import cn.com.zenvifen.e120.pt.fragment.PtSurroundingFragment;

public class SurroundingRefreshListener implements e.g.a.b.d.d.f_2 {
  public final PtSurroundingFragment outer;

  public SurroundingRefreshListener(PtSurroundingFragment outer) {
    this.outer = outer;
  }

  /**
   * Each callback reloads through the fragment's refreshData.
   */
  @Override
  public void a(e.g.a.b.d.a.f_2 refreshLayout) {
    outer.refreshData();
  }

}
