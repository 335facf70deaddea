/*
 * Finds ElecMedicalRecordActivity's toolbar and text field in the inflated layout and hooks the
 * complete button to a click listener built around this binding and the target. On unbind it
 * clears the fields and that listener.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.ui.listener.ElecMedicalRecordClickListener;

public class ElecMedicalRecordActivity_ViewBinding implements Unbinder {
    public ElecMedicalRecordActivity target;

    public View btnCompleteView;

    public ElecMedicalRecordActivity_ViewBinding(final ElecMedicalRecordActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // The complete button has no field on the activity; its view is kept only so unbind can
        // remove the listener.
        view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
        btnCompleteView = view;
        view.setOnClickListener(new ElecMedicalRecordClickListener(this, target));
    }

    @Override
    public void unbind() {
        // target is nulled on the first unbind, so a second call throws.
        ElecMedicalRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etContent = null;

        btnCompleteView.setOnClickListener(null);
        btnCompleteView = null;
    }
}
