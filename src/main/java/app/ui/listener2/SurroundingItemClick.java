/*
 * Opens the hospital detail screen for the tapped surrounding-list position. The fragment's item
 * is cast to HospitalInfo, and the position must be valid for that list.
 */
package app.ui.listener2;

import cn.com.zenvifen.e120.pt.activity.PtHospitalDetailActivity;
import cn.com.zenvifen.e120.pt.fragment.PtSurroundingFragment;

import app.ui.click.OnItemSelectListener;
import app.rescue.model.HospitalInfo;

public class SurroundingItemClick implements OnItemSelectListener {
  public final PtSurroundingFragment outer;

  public SurroundingItemClick(PtSurroundingFragment outer) {
    this.outer = outer;
  }

  @Override
  public void onItemSelected(int position) {
    PtHospitalDetailActivity.start(outer.getContext(), (HospitalInfo) PtSurroundingFragment.getItems(outer).get(position));
  }

}
