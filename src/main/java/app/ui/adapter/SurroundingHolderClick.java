/*
 * Forwards a click on a surrounding-list row to the adapter's itemClickListener, passing the
 * holder's position.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.click.OnItemSelectListener;

import cn.com.zenvifen.e120.pt.adapter.PtSurroundingAdapter;

public class SurroundingHolderClick implements View.OnClickListener {
  public final PtSurroundingAdapter.ViewHolder holder;

  public SurroundingHolderClick(PtSurroundingAdapter.ViewHolder holder, PtSurroundingAdapter adapter) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // Read at click time from the holder's adapter; a null listener makes the click a no-op.
    OnItemSelectListener listener = holder.adapter.itemClickListener;
    if (listener != null) {
      listener.onItemSelected(holder.position);
    }
  }

}
