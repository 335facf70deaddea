/*
 * Binds a PtAddCardActivity to the views in its layout and connects four click targets to listener
 * objects, then undoes all of it in unbind. The constructor finds each required view under the
 * given source view and writes it into the activity's public fields. It attaches a listener built
 * from this binding and the activity to the hospital row, the area row, the add button and the
 * card type row. These four views are also kept in this object's own fields, so unbind can remove
 * their listeners after it nulls the activity's fields. unbind can run only once per binding.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.ui.binding.AddCardHospitalClick;
import app.ui.binding.AddCardAreaClick;
import app.ui.binding.AddCardAddClick;
import app.ui.binding.AddCardTypeClick;

public class PtAddCardActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a second unbind call fails on that null.
   */
  public PtAddCardActivity target;

  /**
   * Kept so unbind can remove the listener. The activity also holds this view as llHospital.
   */
  public View viewLlHospital;

  public View viewLlArea;

  /**
   * The add button and the card type row have no activity field, so this and viewLlCardType are
   * unbind's only handles on them.
   */
  public View viewBtnAdd;

  public View viewLlCardType;

  public PtAddCardActivity_ViewBinding(final PtAddCardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    // The row is found once as a plain View and then cast into the activity field. The same object
    // gets the listener, so the field and the click target are always the same view. The message
    // names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_hospital, "field 'llHospital' and method 'onViewClicked'");
    target.llHospital = Utils.castView(view, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
    viewLlHospital = view;
    // Each listener receives this binding and the activity. Which activity method runs on a click
    // is decided inside the listener class.
    view.setOnClickListener(new AddCardHospitalClick(this, target));
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    viewLlArea = view;
    view.setOnClickListener(new AddCardAreaClick(this, target));
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    // This view is a click target only: no activity field is set, so it is held only in
    // viewBtnAdd.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
    view.setOnClickListener(new AddCardAddClick(this, target));
    view = Utils.findRequiredView(source, R.id.ll_card_type, "method 'onViewClicked'");
    viewLlCardType = view;
    view.setOnClickListener(new AddCardTypeClick(this, target));
  }

  @Override
  public void unbind() {
    PtAddCardActivity target = this.target;
    // The target is copied to a local and the field is nulled before anything is cleared, so a
    // repeated call fails here instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCardType = null;
    target.tvHospital = null;
    target.llHospital = null;
    target.tvArea = null;
    target.llArea = null;
    target.etName = null;
    target.etCardNum = null;
    target.etIdcard = null;

    // Removing the listeners drops each view's reference to a listener object that holds this
    // binding and the activity.
    viewLlHospital.setOnClickListener(null);
    viewLlHospital = null;
    viewLlArea.setOnClickListener(null);
    viewLlArea = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewLlCardType.setOnClickListener(null);
    viewLlCardType = null;
  }
}
