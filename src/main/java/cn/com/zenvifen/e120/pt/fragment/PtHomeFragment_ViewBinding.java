/*
 * Binds the home fragment's views by resource id and attaches click listeners to the relocate
 * button and the status label, keeping both views so that unbind can detach the listeners. A
 * Butterknife required lookup fails if its view is missing or has the wrong type. This includes
 * the four views held only in locals, which must exist even though they are never stored. unbind
 * clears every field it set on the fragment.
 */
package cn.com.zenvifen.e120.pt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

import com.amap.api.maps.MapView;

import app.ui.listener2.HomeFragmentMapLocationClick;
import app.ui.listener2.HomeFragmentCaseStatusClick;

public class PtHomeFragment_ViewBinding implements Unbinder {
  public PtHomeFragment target;

  public View viewMapLocation;

  public View viewDialogCaseStatus;

  public PtHomeFragment_ViewBinding(final PtHomeFragment target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    ImageView ivRegisterNum = Utils.findRequiredViewAsType(source, R.id.iv_register_num, "field 'ivRegisterNum'", ImageView.class);
    TextView tvRegisterNumSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_register_num_subtitle, "field 'tvRegisterNumSubtitle'", TextView.class);
    target.tvRegisterNum = Utils.findRequiredViewAsType(source, R.id.tv_register_num, "field 'tvRegisterNum'", TextView.class);
    ImageView ivSosCallNum = Utils.findRequiredViewAsType(source, R.id.iv_sos_call_num, "field 'ivSosCallNum'", ImageView.class);
    TextView tvSosCallNumSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_sos_call_num_subtitle, "field 'tvSosCallNumSubtitle'", TextView.class);
    target.tvSosCallNum = Utils.findRequiredViewAsType(source, R.id.tv_sos_call_num, "field 'tvSosCallNum'", TextView.class);
    target.llHomeStatistics = Utils.findRequiredViewAsType(source, R.id.ll_home_statistics, "field 'llHomeStatistics'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ibtn_map_location, "field 'ibtnMapLocation' and method 'onViewClicked'");
    ImageButton ibtnMapLocation = Utils.castView(view, R.id.ibtn_map_location, "field 'ibtnMapLocation'", ImageButton.class);
    viewMapLocation = view;
    // The listener receives both this binding and the fragment. The same click-listener pattern is
    // used for the status label below.
    view.setOnClickListener(new HomeFragmentMapLocationClick(this, target));
    target.rvCaseStatus = Utils.findRequiredViewAsType(source, R.id.rv_case_status, "field 'rvCaseStatus'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_case_status, "field 'tvDialogCaseStatus' and method 'onViewClicked'");
    target.tvDialogCaseStatus = Utils.castView(view, R.id.tv_dialog_case_status, "field 'tvDialogCaseStatus'", TextView.class);
    viewDialogCaseStatus = view;
    view.setOnClickListener(new HomeFragmentCaseStatusClick(this, target));
    target.llCaseStatusDialog = Utils.findRequiredViewAsType(source, R.id.ll_case_status_dialog, "field 'llCaseStatusDialog'", LinearLayout.class);
    target.tvOperationTip = Utils.findRequiredViewAsType(source, R.id.tv_operation_tip, "field 'tvOperationTip'", TextView.class);
  }

  /**
   * Clears the fragment's fields and both click listeners. A second call throws because the target
   * has already been set to null.
   */
  @Override
  public void unbind() {
    PtHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvRegisterNum = null;
    target.tvSosCallNum = null;
    target.llHomeStatistics = null;
    target.rvCaseStatus = null;
    target.tvDialogCaseStatus = null;
    target.llCaseStatusDialog = null;
    target.tvOperationTip = null;

    viewMapLocation.setOnClickListener(null);
    viewMapLocation = null;
    viewDialogCaseStatus.setOnClickListener(null);
    viewDialogCaseStatus = null;
  }
}
