/*
 * Connects the medical situation screen's layout to its activity. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also puts click listeners on the
 * blood type row and the sure button. Both listeners receive this binding and the activity. unbind
 * reverses all of this once, and a second call throws.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.ui.binding.MedicalSituationBloodTypeClickListener;
import app.ui.binding.MedicalSituationSureClickListener;

public class PtMedicalSituationActivity_ViewBinding implements Unbinder {

	/**
	 * Set in the constructor and cleared by unbind; a null value marks the bindings as already
	 * cleared.
	 */
	public PtMedicalSituationActivity activity;

	/**
	 * The two clickable views are kept so that unbind can remove their listeners.
	 */
	public View view2131296618;
	public View view2131296356;

	public PtMedicalSituationActivity_ViewBinding(PtMedicalSituationActivity target, View source) {
		this.activity = target;

		View view;
		// Each required lookup fails with an exception when the id is missing or the view has
		// another type, so a layout change shows up at bind time.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
		target.tvBloodType = Utils.findRequiredViewAsType(source, R.id.tv_blood_type, "field 'tvBloodType'", TextView.class);
		target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
		target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
		target.etMedicalSituation = Utils.findRequiredViewAsType(source, R.id.et_medical_situation, "field 'etMedicalSituation'", EditText.class);
		target.etAnaphylaxis = Utils.findRequiredViewAsType(source, R.id.et_anaphylaxis, "field 'etAnaphylaxis'", EditText.class);
		target.etMedicinalHistory = Utils.findRequiredViewAsType(source, R.id.et_medicinal_history, "field 'etMedicinalHistory'", EditText.class);
		view = Utils.findRequiredView(source, R.id.rl_blood_type, "method 'onViewClicked'");
		view2131296618 = view;
		view.setOnClickListener(new MedicalSituationBloodTypeClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
		view2131296356 = view;
		view.setOnClickListener(new MedicalSituationSureClickListener(this, target));
	}

	@Override public void unbind() {
		PtMedicalSituationActivity target = this.activity;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before anything else, so a repeated unbind hits the check above.
		this.activity = null;

		target.toolbar = null;
		target.tvBloodType = null;
		target.etHeight = null;
		target.etWeight = null;
		target.etMedicalSituation = null;
		target.etAnaphylaxis = null;
		target.etMedicinalHistory = null;

		// Removing the listeners drops their references to the activity and this binding.
		view2131296618.setOnClickListener(null);
		view2131296618 = null;
		view2131296356.setOnClickListener(null);
		view2131296356 = null;
	}
}
