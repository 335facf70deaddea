/*
 * Binds the main screen's five tab radios to the activity and routes taps on the five tab
 * containers to click listeners built from this binding and the target. Container lookups use
 * required-view calls, so a missing id fails during binding even where the result is kept only in
 * a local. The view* fields exist so unbind can detach each listener; unbind also clears the radio
 * fields, and a second call throws because target is already null.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

import app.ui.listener.MainViewAddressBookClickListener;
import app.ui.listener.MainViewCurrentTaskClickListener;
import app.ui.listener.MainViewMineClickListener;
import app.ui.listener.MainViewNoticeClickListener;
import app.ui.listener.MainViewRescueHistoryClickListener;

public class DrMainActivity_ViewBinding implements Unbinder {
  public DrMainActivity target;

  /**
   * Held only so unbind can remove the listener; the other four view* fields play the same role
   * for their tab containers.
   */
  public View viewNotice;

  public View viewAddressBook;

  public View viewCurrentTask;

  public View viewRescueHistory;

  public View viewMine;

  public DrMainActivity_ViewBinding(final DrMainActivity target, View source) {
    this.target = target;

    View view;
    target.rbNotice = Utils.findRequiredViewAsType(source, R.id.rb_notice, "field 'rbNotice'", RadioButton.class);
    target.rbAddressBook = Utils.findRequiredViewAsType(source, R.id.rb_address_book, "field 'rbAddressBook'", RadioButton.class);
    target.rbCurrentTask = Utils.findRequiredViewAsType(source, R.id.rb_current_task, "field 'rbCurrentTask'", RadioButton.class);
    // The history radio is looked up by rv_rescue_history, the same id DrMainActivity's @BindView
    // uses.
    target.rbRescueHistory = Utils.findRequiredViewAsType(source, R.id.rv_rescue_history, "field 'rbRescueHistory'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    // The required lookup makes ll_main_tab mandatory in the layout; the result stays in a local
    // and is not assigned to the target.
    LinearLayout llMainTab = Utils.findRequiredViewAsType(source, R.id.ll_main_tab, "field 'llMainTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onViewClicked'");
    // The cast checks that the notice container is a LinearLayout before its listener is attached.
    LinearLayout llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    viewNotice = view;
    view.setOnClickListener(new MainViewNoticeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_address_book, "field 'llAddressBook' and method 'onViewClicked'");
    LinearLayout llAddressBook = Utils.castView(view, R.id.ll_address_book, "field 'llAddressBook'", LinearLayout.class);
    viewAddressBook = view;
    view.setOnClickListener(new MainViewAddressBookClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_current_task, "field 'llCurrentTask' and method 'onViewClicked'");
    LinearLayout llCurrentTask = Utils.castView(view, R.id.ll_current_task, "field 'llCurrentTask'", LinearLayout.class);
    viewCurrentTask = view;
    view.setOnClickListener(new MainViewCurrentTaskClickListener(this,target));
    // The history and mine containers are fetched untyped, because only their listeners are
    // needed.
    view = Utils.findRequiredView(source, R.id.ll_rescue_history, "method 'onViewClicked'");
    viewRescueHistory = view;
    view.setOnClickListener(new MainViewRescueHistoryClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onViewClicked'");
    viewMine = view;
    view.setOnClickListener(new MainViewMineClickListener(this,target));
  }

  @Override
  public void unbind() {
    DrMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields are cleared, so any later unbind fails at the check
    // above.
    this.target = null;

    target.rbNotice = null;
    target.rbAddressBook = null;
    target.rbCurrentTask = null;
    target.rbRescueHistory = null;
    target.rbMine = null;

    // Removing each container's listener drops the views' references to this binding and the
    // target.
    viewNotice.setOnClickListener(null);
    viewNotice = null;
    viewAddressBook.setOnClickListener(null);
    viewAddressBook = null;
    viewCurrentTask.setOnClickListener(null);
    viewCurrentTask = null;
    viewRescueHistory.setOnClickListener(null);
    viewRescueHistory = null;
    viewMine.setOnClickListener(null);
    viewMine = null;
  }
}
