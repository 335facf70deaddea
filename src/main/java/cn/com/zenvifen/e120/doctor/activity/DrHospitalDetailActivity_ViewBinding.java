/*
 * Binds the hospital detail layout to DrHospitalDetailActivity. The constructor looks up each
 * required view by id, stores them in the activity's fields and attaches click listeners to the
 * send and contact buttons. It keeps both buttons so unbind can detach those listeners. unbind
 * clears every activity field it set and throws if called a second time. A missing or wrongly
 * typed view makes the constructor fail with the quoted description.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import com.amap.api.maps.TextureMapView;

import app.ui.listener.HospitalClickListener;
import app.ui.listener.HospitalContactClickListener;

public class DrHospitalDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; the check at the top of unbind relies on this.
     */
    public DrHospitalDetailActivity activity;
    public View sendHospitalView;
    public View contactHospitalView;

    public DrHospitalDetailActivity_ViewBinding(final DrHospitalDetailActivity target, View view) {
        this.activity = target;
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        // looked up only so that a missing view fails the binding
        LinearLayout layout = Utils.findRequiredViewAsType(view, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
        target.mapView = Utils.findRequiredViewAsType(view, R.id.map_view, "field 'mapView'", TextureMapView.class);
        target.tvHospitalLevel = Utils.findRequiredViewAsType(view, R.id.tv_hospital_level, "field 'tvHospitalLevel'", TextView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(view, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        target.tvHospitalDistance = Utils.findRequiredViewAsType(view, R.id.tv_hospital_distance, "field 'tvHospitalDistance'", TextView.class);
        target.tvHospitalAddress = Utils.findRequiredViewAsType(view, R.id.tv_hospital_address, "field 'tvHospitalAddress'", TextView.class);
        target.tvHospitalType = Utils.findRequiredViewAsType(view, R.id.tv_hospital_type, "field 'tvHospitalType'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvHasMedicalInsurance = Utils.findRequiredViewAsType(view, R.id.tv_has_medical_insurance, "field 'tvHasMedicalInsurance'", TextView.class);
        target.tvHospitalIntroduction = Utils.findRequiredViewAsType(view, R.id.tv_hospital_introduction, "field 'tvHospitalIntroduction'", TextView.class);
        // The send button is both a field and a click target. It is looked up once as a plain view
        // and then cast to Button for the field, while that same instance receives the listener.
        View clickView = Utils.findRequiredView(view, R.id.btn_send_hospital, "field 'btnSendHospital' and method 'onViewClicked'");
        target.btnSendHospital = Utils.castView(clickView, R.id.btn_send_hospital, "field 'btnSendHospital'", Button.class);
        this.sendHospitalView = clickView;
        clickView.setOnClickListener(new HospitalClickListener(this, target));
        // The contact button is not stored in the activity; the binding keeps it only so the
        // listener can be cleared later.
        clickView = Utils.findRequiredView(view, R.id.btn_contact_hospital, "method 'onViewClicked'");
        this.contactHospitalView = clickView;
        clickView.setOnClickListener(new HospitalContactClickListener(this, target));
    }

    @Override
    public void unbind() {
        DrHospitalDetailActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so that a second call reaches the exception instead of working on
            // released views.
            this.activity = null;
            target.toolbar = null;
            target.mapView = null;
            target.tvHospitalLevel = null;
            target.tvHospitalName = null;
            target.tvHospitalDistance = null;
            target.tvHospitalAddress = null;
            target.tvHospitalType = null;
            target.tvPhone = null;
            target.tvHasMedicalInsurance = null;
            target.tvHospitalIntroduction = null;
            target.btnSendHospital = null;
            // Each listener was created with this binding and the activity, so clearing it removes
            // the view's hold on both.
            this.sendHospitalView.setOnClickListener(null);
            this.sendHospitalView = null;
            this.contactHospitalView.setOnClickListener(null);
            this.contactHospitalView = null;
        }
    }
}
