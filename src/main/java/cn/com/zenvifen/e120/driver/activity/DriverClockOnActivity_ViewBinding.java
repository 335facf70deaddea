/*
 * Connects the views of the duty screen to DriverClockOnActivity's fields and attaches click
 * listeners, and unbind undoes both. The constructor looks up each view by id in the source view.
 * The three clickable rows and the button are kept in private fields so unbind can remove their
 * listeners. unbind clears the target and works only once.
 */
package cn.com.zenvifen.e120.driver.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.driver.clockon.ClockOnClickListener;

public class DriverClockOnActivity_ViewBinding implements Unbinder {

  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  DriverClockOnActivity target;

  public DriverClockOnActivity_ViewBinding(DriverClockOnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type, so the layout must hold every id used here.
    target.toolbar = Utils.findRequiredViewAsType(source,
        R.id.toolbar,"field 'toolbar'",CenterTitleActionbar.class);

    target.rbOffline = Utils.findRequiredViewAsType(source,
        R.id.rb_offline,"field 'rbOffline'", RadioButton.class);

    target.rbOnline = Utils.findRequiredViewAsType(source,
        R.id.rb_online,"field 'rbOnline'", RadioButton.class);

    target.rgWorkStatus = Utils.findRequiredViewAsType(source,
        R.id.rg_work_status, "field 'rgWorkStatus'",RadioGroup.class);

    target.tvOnlineType = Utils.findRequiredViewAsType(source,
        R.id.tv_online_type,  "field 'tvOnlineType'", TextView.class);

    target.llOnlineTypeSelect = Utils.findRequiredViewAsType(source,
        R.id.ll_online_type_select,"field 'llOnlineTypeSelect'", LinearLayout.class);

    target.tvCarType = Utils.findRequiredViewAsType(source,
        R.id.tv_car_type,"field 'tvCarType'", TextView.class);

    target.tvCarPlate = Utils.findRequiredViewAsType(source,
        R.id.tv_car_plate,"field 'tvCarPlate'", TextView.class);

    view = Utils.findRequiredView(source,
        R.id.ll_car_plate,"field 'llCarPlate' and method 'onViewClicked'");
    // The cast only checks that the plate row is a LinearLayout; the row is stored as a plain
    // View.
    Utils.castView(view,
        R.id.ll_car_plate,"field 'llCarPlate'",LinearLayout.class);
    llCarPlateView = view;
    // Each clickable view gets its own ClockOnClickListener, built from this binding and the
    // activity.
    view.setOnClickListener(new ClockOnClickListener(this, target));

    target.llBindCar = Utils.findRequiredViewAsType(source,
        R.id.ll_bind_car,  "field 'llBindCar'", LinearLayout.class);

    view = Utils.findRequiredView(source,
        R.id.ll_online_type,"method 'onViewClicked'");
    llOnlineTypeView = view;
    view.setOnClickListener(new ClockOnClickListener(this, target));

    view = Utils.findRequiredView(source,
        R.id.ll_car_type,"method 'onViewClicked'");
    llCarTypeView = view;
    view.setOnClickListener(new ClockOnClickListener(this, target));

    view = Utils.findRequiredView(source,
        R.id.btn_sure,"method 'onViewClicked'");
    btnSureView = view;
    view.setOnClickListener(new ClockOnClickListener(this, target));

  }

  @Override
  public void unbind() {
    DriverClockOnActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rbOffline = null;
    target.rbOnline = null;
    target.rgWorkStatus = null;
    target.tvOnlineType = null;
    target.llOnlineTypeSelect = null;
    target.tvCarType = null;
    target.tvCarPlate = null;
    target.llBindCar = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // listeners that reference this binding.
    llCarPlateView.setOnClickListener(null);
    llCarPlateView = null;
    llOnlineTypeView.setOnClickListener(null);
    llOnlineTypeView = null;
    llCarTypeView.setOnClickListener(null);
    llCarTypeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;

  }
  private View llCarPlateView;
  private View llOnlineTypeView;
  private View llCarTypeView;
  private View btnSureView;
}
