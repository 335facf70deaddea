/*
 * Fills the title and time TextViews of a NoticeListAdapter holder from its row view, and clears
 * them again on unbind.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class NoticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NoticeListAdapter.ViewHolder target;

  public NoticeListAdapter$ViewHolder_ViewBinding(NoticeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not a TextView,
    // so a layout change surfaces here at holder creation.
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTitle = null;
    target.tvNewsTime = null;
  }
}
