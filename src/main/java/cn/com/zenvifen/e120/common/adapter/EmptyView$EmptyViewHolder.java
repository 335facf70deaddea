/*
 * Holds the image and text of the placeholder row shown when a list has no data. ButterKnife.bind
 * fills both fields from the item view as soon as the holder is created.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.dr.R;

public class EmptyView$EmptyViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_list_no_data) public ImageView ivListNoData;
  @BindView(R.id.tv_list_no_data) public TextView tvListNoData;

  public EmptyView$EmptyViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
