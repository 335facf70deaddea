/*
 * Binds the toolbar and text field of PtTextEditActivity from the source view and sends clicks on
 * the clear button through TextEditClickListener. unbind clears both fields and the listener, and
 * throws if called a second time.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.EditText;

import app.ui.binding.TextEditClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

public class PtTextEditActivity_ViewBinding implements Unbinder {
  public PtTextEditActivity target;

  public View ibtnClearView;

  public PtTextEditActivity_ViewBinding(final PtTextEditActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The clear button is found only to attach the listener; the reference is kept so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.ibtn_clear, "method 'onViewClicked'");
    ibtnClearView = view;
    view.setOnClickListener(new TextEditClickListener(this, target));
  }

  @Override
  public void unbind() {
    PtTextEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etContent = null;

    ibtnClearView.setOnClickListener(null);
    ibtnClearView = null;
  }
}
