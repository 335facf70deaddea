/*
 * Connects a FeedbackActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's fields and sends submit clicks to a FeedbackClickListener built with this
 * binding and the activity. unbind undoes all of this. Each lookup is required, so a missing id or
 * a view of the wrong type makes the constructor throw.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.FeedbackClickListener;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity target;

  /**
   * Kept so that unbind can remove the submit button's click listener.
   */
  public View btnSubmitView;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.tvFeedbackLength = Utils.findRequiredViewAsType(source, R.id.tv_feedback_length, "field 'tvFeedbackLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    Button btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new FeedbackClickListener(this,target));
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind call throws, because target is set to null during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etFeedback = null;
    target.tvFeedbackLength = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
