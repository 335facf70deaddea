package cn.com.zenvifen.e120.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of a notice row (picture, title, content); NoticeAdapter$ViewHolder_ViewBinding checks
 * the row's views.
 */
public class NoticeAdapter$ViewHolder extends RecyclerView.ViewHolder {
  public NoticeAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
