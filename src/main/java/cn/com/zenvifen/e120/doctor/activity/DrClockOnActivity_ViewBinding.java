/*
 * Binds the clock-on layout to a DrClockOnActivity. The constructor looks up each required view by
 * id and stores nine of them in the activity's fields. It attaches click listeners to three more
 * views and keeps references to those three so unbind can detach the listeners. unbind reverses
 * all of this once. A view that is absent or of the wrong type makes the constructor fail with the
 * quoted field or method name in the message.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.ui.listener.ClockOnClickListener;
import app.ui.listener.ClockOnCarPlateClickListener;
import app.ui.listener.ClockOnSureClickListener;

public class DrClockOnActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind; a null value marks the binding as released, which is why a second
     * unbind call throws.
     */
    public DrClockOnActivity activity;
    /**
     * The three clickable views are kept only so unbind can remove their listeners; they are never
     * copied into the activity.
     */
    public View onlineTypeView;
    public View carPlateView;
    public View sureView;

    public DrClockOnActivity_ViewBinding(final DrClockOnActivity target, View view) {
        this.activity = target;
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.rbOffline = Utils.findRequiredViewAsType(view, R.id.rb_offline, "field 'rbOffline'", RadioButton.class);
        target.rbOnline = Utils.findRequiredViewAsType(view, R.id.rb_online, "field 'rbOnline'", RadioButton.class);
        target.rgWorkStatus = Utils.findRequiredViewAsType(view, R.id.rg_work_status, "field 'rgWorkStatus'", RadioGroup.class);
        target.tvOnlineType = Utils.findRequiredViewAsType(view, R.id.tv_online_type, "field 'tvOnlineType'", TextView.class);
        target.llOnlineTypeSelect = Utils.findRequiredViewAsType(view, R.id.ll_online_type_select, "field 'llOnlineTypeSelect'", LinearLayout.class);
        target.tvCarPlate = Utils.findRequiredViewAsType(view, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
        target.tvCarDriver = Utils.findRequiredViewAsType(view, R.id.tv_car_driver, "field 'tvCarDriver'", TextView.class);
        target.llBindCar = Utils.findRequiredViewAsType(view, R.id.ll_bind_car, "field 'llBindCar'", LinearLayout.class);
        // The same local is reused for all three clickable views, so each is saved to its own
        // field before the variable is overwritten; otherwise unbind would lose the earlier views.
        View clickView = Utils.findRequiredView(view, R.id.ll_online_type, "method 'onViewClicked'");
        this.onlineTypeView = clickView;
        clickView.setOnClickListener(new ClockOnClickListener(this, target));
        clickView = Utils.findRequiredView(view, R.id.ll_car_plate, "method 'onViewClicked'");
        this.carPlateView = clickView;
        clickView.setOnClickListener(new ClockOnCarPlateClickListener(this, target));
        clickView = Utils.findRequiredView(view, R.id.btn_sure, "method 'onViewClicked'");
        this.sureView = clickView;
        clickView.setOnClickListener(new ClockOnSureClickListener(this, target));
    }

    @Override
    public void unbind() {
        DrClockOnActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields so that a repeat call hits the check above instead of
            // touching released views.
            this.activity = null;
            target.toolbar = null;
            target.rbOffline = null;
            target.rbOnline = null;
            target.rgWorkStatus = null;
            target.tvOnlineType = null;
            target.llOnlineTypeSelect = null;
            target.tvCarPlate = null;
            target.tvCarDriver = null;
            target.llBindCar = null;
            // Each listener was built with this binding and the activity, so leaving it on the
            // view would keep both reachable from that view.
            this.onlineTypeView.setOnClickListener(null);
            this.onlineTypeView = null;
            this.carPlateView.setOnClickListener(null);
            this.carPlateView = null;
            this.sureView.setOnClickListener(null);
            this.sureView = null;
        }
    }
}
