/*
 * Fills the four text fields of a hospital map marker's info pane from a given view. It also looks
 * up the tv_marker_detail view, so the pane layout must contain it, but no field receives that
 * view. unbind nulls the stored holder first, then the four fields, and it throws if it is called
 * a second time.
 */
package cn.com.zenvifen.e120.sdk.gaode;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class HomeMapHelper$MarkerViewHolder_ViewBinding implements Unbinder {
    public HomeMapHelper.MarkerViewHolder target;

    public HomeMapHelper$MarkerViewHolder_ViewBinding(HomeMapHelper.MarkerViewHolder target, View source) {
        this.target = target;

        target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        target.tvHospitalLevel = Utils.findRequiredViewAsType(source, R.id.tv_hospital_level, "field 'tvHospitalLevel'", TextView.class);
        target.tvHospitalAddress = Utils.findRequiredViewAsType(source, R.id.tv_hospital_address, "field 'tvHospitalAddress'", TextView.class);
        target.tvHospitalDistance = Utils.findRequiredViewAsType(source, R.id.tv_hospital_distance, "field 'tvHospitalDistance'", TextView.class);
        // The result of this lookup is not stored; the lookup only makes construction throw if the
        // view is missing or has another type.
        Utils.findRequiredViewAsType(source, R.id.tv_marker_detail, "field 'tvMarkerDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeMapHelper.MarkerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHospitalName = null;
        target.tvHospitalLevel = null;
        target.tvHospitalAddress = null;
        target.tvHospitalDistance = null;
    }
}
