/*
 * On pull-to-refresh, delegates to the surroundings fragment's refreshIfVisible. The refresh
 * layout argument is not used.
 */
package app.ui.listener2;

import cn.com.zenvifen.e120.pt.fragment.PtSurroundingFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SurroundingRefreshListener implements OnRefreshListener {
  public final PtSurroundingFragment outer;

  public SurroundingRefreshListener(PtSurroundingFragment outer) {
    this.outer = outer;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    outer.refreshIfVisible();
  }

}
