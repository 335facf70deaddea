/*
 * Attaches the title text view of one knowledge row to its holder and clears it on unbind. It also
 * requires an arrow image to exist in the same row.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class PtKnowledgeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PtKnowledgeAdapter.ViewHolder holder;

  public PtKnowledgeAdapter$ViewHolder_ViewBinding(PtKnowledgeAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Required in the layout but not bound to a field
    ImageView view = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // Throws if the id is missing or is not a TextView, naming the field in the message.
    holder.tvKnowledgeTitle = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_title, "field 'tvKnowledgeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PtKnowledgeAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder before clearing makes unbind single-use; the next call throws.
    this.holder = null;

    holder.tvKnowledgeTitle = null;
  }
}
