/*
 * Binds the toolbar, map view and status text of DrRescueMapActivity by id.
 * Utils.findRequiredViewAsType fails if a view is missing or has another type. unbind clears those
 * fields.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import com.amap.api.maps.TextureMapView;

public class DrRescueMapActivity_ViewBinding
    implements Unbinder {

  public DrRescueMapActivity target;

  public DrRescueMapActivity_ViewBinding(DrRescueMapActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    target.tvRescueStatus = Utils.findRequiredViewAsType(source, R.id.tv_rescue_status, "field 'tvRescueStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    DrRescueMapActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mapView = null;
    target.tvRescueStatus = null;
  }
}
