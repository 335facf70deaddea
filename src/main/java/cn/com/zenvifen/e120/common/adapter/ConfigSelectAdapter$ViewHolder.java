/*
 * Declares a RecyclerView holder type whose only constructor is protected and takes no arguments.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.support.v7.widget.RecyclerView;

public class ConfigSelectAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected ConfigSelectAdapter$ViewHolder() {
    super(null);
  }
}
