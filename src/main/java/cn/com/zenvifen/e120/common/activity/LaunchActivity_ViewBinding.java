/*
 * Connects a LaunchActivity to its layout: the constructor finds the launch image and fullscreen
 * container by id, failing if either is missing, and unbind nulls both fields.
 */
package cn.com.zenvifen.e120.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class LaunchActivity_ViewBinding implements Unbinder {
  public LaunchActivity target;

  public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
    this.target = target;

    target.ivLaunch = Utils.findRequiredViewAsType(source, R.id.iv_launch, "field 'ivLaunch'", ImageView.class);
    target.fullscreenContent = Utils.findRequiredViewAsType(source, R.id.fullscreen_content, "field 'fullscreenContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LaunchActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLaunch = null;
    target.fullscreenContent = null;
  }
}
