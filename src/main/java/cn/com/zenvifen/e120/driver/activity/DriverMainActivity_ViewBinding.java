/*
 * Binds the driver main activity's layout to the activity object. The constructor stores five
 * radio buttons on the target, checks that the tab bar container exists, and gives five tab
 * containers a click listener that forwards to target.onViewClicked. unbind undoes this: it nulls
 * the target's radio-button fields, removes the listeners and drops its own references. It may run
 * once after construction; a second call throws.
 */
package cn.com.zenvifen.e120.driver.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class DriverMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it and uses that null to reject a second
   * unbind.
   */
  public DriverMainActivity target;

  /**
   * The five view fields keep the clickable tab containers only so that unbind can remove their
   * listeners.
   */
  public View viewNotice;

  public View viewAddressBook;

  public View viewMine;

  public View viewRescueHistory;

  public View viewCurrentTask;

  /**
   * Every lookup is required, so if any id is missing from source, or has the wrong view type,
   * construction fails with an exception that includes the quoted description.
   */
  public DriverMainActivity_ViewBinding(final DriverMainActivity target, View source) {
    this.target = target;

    View view;
    target.rbNotice = Utils.findRequiredViewAsType(source, R.id.rb_notice, "field 'rbNotice'", RadioButton.class);
    target.rbAddressBook = Utils.findRequiredViewAsType(source, R.id.rb_address_book, "field 'rbAddressBook'", RadioButton.class);
    target.rbCurrentTask = Utils.findRequiredViewAsType(source, R.id.rb_current_task, "field 'rbCurrentTask'", RadioButton.class);
    target.rbRescueHistory = Utils.findRequiredViewAsType(source, R.id.rv_rescue_history, "field 'rbRescueHistory'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    // The result is discarded; this call only checks that ll_main_tab exists and is a
    // LinearLayout.
    Utils.findRequiredViewAsType(source, R.id.ll_main_tab, "field 'llMainTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onViewClicked'");
    // castView is used here as a type check; the field itself is not stored on the target.
    Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    viewNotice = view;
    // Butter Knife's debouncing listener ignores further clicks on any bound view until a posted
    // re-enable has run on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_book, "field 'llAddressBook' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_address_book, "field 'llAddressBook'", LinearLayout.class);
    viewAddressBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_current_task, "field 'llCurrentTask' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_current_task, "field 'llCurrentTask'", LinearLayout.class);
    viewCurrentTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the three tabs above, this container and the next get no type check, only the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_rescue_history, "method 'onViewClicked'");
    viewRescueHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onViewClicked'");
    viewMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverMainActivity target = this.target;
    // Reading target into a local first lets the instance field be cleared before the target's own
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbNotice = null;
    target.rbAddressBook = null;
    target.rbCurrentTask = null;
    target.rbRescueHistory = null;
    target.rbMine = null;

    // Each anonymous listener captures target, so clearing it stops the views from holding the
    // activity after unbind.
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
