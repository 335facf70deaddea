/*
 * Binds six views of DrSelectHospitalActivity by id and sets click listeners on tv_filter,
 * rl_filter_shadow and ll_filter_content through three listener classes. These listeners take this
 * binding and the activity. The binding keeps the three clickable views so that unbind can remove
 * their listeners. unbind nulls the activity's fields and throws if it is called twice.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.listener.SelectHospitalClickListener;
import app.ui.listener.SelectHospitalFilterShadowClickListener;
import app.ui.listener.SelectHospitalFilterClickListener;

public class DrSelectHospitalActivity_ViewBinding
    implements Unbinder {

  public DrSelectHospitalActivity target;

  public View shadowView;
  public View filterView;
  public View filterContentView;

  public DrSelectHospitalActivity_ViewBinding(final DrSelectHospitalActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvHospital = Utils.findRequiredViewAsType(source, R.id.rv_hospital, "field 'rvHospital'", RecyclerView.class);
    target.rlFilterInfo = Utils.findRequiredViewAsType(source, R.id.rl_filter_info, "field 'rlFilterInfo'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvHospitalType = Utils.findRequiredViewAsType(source, R.id.rv_hospital_type, "field 'rvHospitalType'", RecyclerView.class);
    // The shadow view is found once as a plain View, so the same instance is cast into the field
    // and also gets the click listener.
    shadowView = Utils.findRequiredView(source, R.id.rl_filter_shadow, "field 'rlFilterShadow' and method 'onViewClicked'");
    target.rlFilterShadow = Utils.castView(shadowView, R.id.rl_filter_shadow, "field 'rlFilterShadow'", RelativeLayout.class);
    shadowView.setOnClickListener(new SelectHospitalFilterShadowClickListener(this, target));
    filterView = Utils.findRequiredView(source, R.id.tv_filter, "method 'onViewClicked'");
    filterView.setOnClickListener(new SelectHospitalFilterClickListener(this, target));
    filterContentView = Utils.findRequiredView(source, R.id.ll_filter_content, "method 'onViewClicked'");
    filterContentView.setOnClickListener(new SelectHospitalClickListener(this, target));
  }

  @Override
  public void unbind() {
    DrSelectHospitalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvHospital = null;
    target.rlFilterInfo = null;
    target.refreshLayout = null;
    target.rvHospitalType = null;
    target.rlFilterShadow = null;

    // Listeners are removed before the references are dropped, so the views stop pointing at this
    // binding and the activity after unbind.
    shadowView.setOnClickListener(null);
    shadowView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    filterContentView.setOnClickListener(null);
    filterContentView = null;
  }
}
