/*
 * Item-select listener for the body data screen whose constructor and selection callback both do
 * nothing.
 */
package app.ui.binding;

import app.ui.click.OnItemSelectListener;
import cn.com.zenvifen.e120.pt.activity.PtBodyDataActivity;

public class EmptyBodyDataListener implements OnItemSelectListener {
  public EmptyBodyDataListener(PtBodyDataActivity activity) {
  }

  @Override public void onItemSelected(int position) {

  }
}
