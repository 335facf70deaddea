/*
 * Binds ExternalDrMainActivity's views in the ButterKnife style. The constructor assigns the five
 * tab radio buttons into the activity and attaches a click listener to each of the five tab rows,
 * keeping those rows so unbind can remove their listeners. It must be built against an inflated
 * layout, which is why ButterKnife.bind follows setContentView in initViews. unbind may run only
 * once.
 */
package cn.com.zenvifen.e120.lorletor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import app.lorletor.activityclick.MainNoticeClickListener;
import app.lorletor.activityclick.MainAddressBookClickListener;
import app.lorletor.activityclick.MainCurrentTaskClickListener;
import app.lorletor.activityclick.MainRescueHistoryClickListener;
import app.lorletor.activityclick.MainMineClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class ExternalDrMainActivity_ViewBinding implements Unbinder {
  public ExternalDrMainActivity target;

  public View noticeTab;

  public View addressBookTab;

  public View currentTaskTab;

  public View rescueHistoryTab;

  public View mineTab;

  /**
   * The findRequired lookups throw if an id is missing from the layout. The quoted descriptions
   * only name the field or method in that error.
   */
  public ExternalDrMainActivity_ViewBinding(final ExternalDrMainActivity target, View source) {
    this.target = target;

    View view;
    target.rbNotice = Utils.findRequiredViewAsType(source, R.id.rb_notice, "field 'rbNotice'", RadioButton.class);
    target.rbAddressBook = Utils.findRequiredViewAsType(source, R.id.rb_address_book, "field 'rbAddressBook'", RadioButton.class);
    target.rbCurrentTask = Utils.findRequiredViewAsType(source, R.id.rb_current_task, "field 'rbCurrentTask'", RadioButton.class);
    target.rbRescueHistory = Utils.findRequiredViewAsType(source, R.id.rv_rescue_history, "field 'rbRescueHistory'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    Utils.findRequiredViewAsType(source, R.id.ll_main_tab, "field 'llMainTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    // Keeping each row lets unbind clear its listener later. Each listener receives both this
    // binding and the activity.
    noticeTab = view;
    view.setOnClickListener(new MainNoticeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_address_book, "field 'llAddressBook' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_address_book, "field 'llAddressBook'", LinearLayout.class);
    addressBookTab = view;
    view.setOnClickListener(new MainAddressBookClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_current_task, "field 'llCurrentTask' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_current_task, "field 'llCurrentTask'", LinearLayout.class);
    currentTaskTab = view;
    view.setOnClickListener(new MainCurrentTaskClickListener(this, target));
    // The last two rows are only looked up and not type-checked as LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_rescue_history, "method 'onViewClicked'");
    rescueHistoryTab = view;
    view.setOnClickListener(new MainRescueHistoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onViewClicked'");
    mineTab = view;
    view.setOnClickListener(new MainMineClickListener(this, target));
  }

  @Override
  public void unbind() {
    ExternalDrMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbNotice = null;
    target.rbAddressBook = null;
    target.rbCurrentTask = null;
    target.rbRescueHistory = null;
    target.rbMine = null;

    noticeTab.setOnClickListener(null);
    noticeTab = null;
    addressBookTab.setOnClickListener(null);
    addressBookTab = null;
    currentTaskTab.setOnClickListener(null);
    currentTaskTab = null;
    rescueHistoryTab.setOnClickListener(null);
    rescueHistoryTab = null;
    mineTab.setOnClickListener(null);
    mineTab = null;
  }
}
