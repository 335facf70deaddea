/*
 * Attaches the image, title and time views of one news row to its holder, and clears them again on
 * unbind. The image lookup asks for a Fresco SimpleDraweeView, so the row layout must declare that
 * class at this id.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class PtNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PtNewsAdapter.ViewHolder holder;

  public PtNewsAdapter$ViewHolder_ViewBinding(PtNewsAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing or the class differs, naming the field in the
    // message.
    holder.sdvNews = Utils.findRequiredViewAsType(source, R.id.sdv_news, "field 'sdvNews'", SimpleDraweeView.class);
    holder.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    holder.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PtNewsAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so a second unbind fails the null check above.
    this.holder = null;

    holder.sdvNews = null;
    holder.tvNewsTitle = null;
    holder.tvNewsTime = null;
  }
}
