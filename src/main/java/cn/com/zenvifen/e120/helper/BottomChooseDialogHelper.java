/*
 * Builds and shows a bottom sheet of choosable text items with an optional cancel row. Callers
 * chain addItem() to fill items, may set showCancel, then call show(). show() inflates the layout,
 * binds its views through ViewHolder, and feeds items to a BottomChooseAdapter in a vertical list
 * with dividers. It then keeps the resulting dialog in the dialog field. Clicks go to listener
 * objects that are given this helper, so they can reach its dialog and items.
 */
package cn.com.zenvifen.e120.helper;

import app.util.AppHelper;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.common.adapter.BottomChooseAdapter;
import cn.com.zenvifen.e120.dr.R;

import app.data.model.DialogItem;
import app.dialog.ui.BottomChooseItemListener;
import app.dialog.ui.BottomChooseClickListener;
import app.agreement.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BottomChooseDialogHelper {

  public AlertDialog dialog;

  public ViewHolder viewHolder;
  public List<DialogItem> items;
  public BottomChooseAdapter adapter;

  public View.OnClickListener itemClickListener;
  public boolean showCancel;
  public Activity activity;

  public BottomChooseDialogHelper(Activity activity) {
    this.activity = activity;
  }

  /**
   * Creates the list lazily on the first call and appends in call order, which is the row order.
   * Duplicate texts become separate rows. Returns this so calls can be chained.
   */
  public BottomChooseDialogHelper addItem(String text, DialogInterface.OnClickListener onClickListener) {
    if (items == null) {
      items = new ArrayList<>();
    }
    items.add(new DialogItem(text, onClickListener));
    return this;
  }

  public void show() {

    // Close a dialog that is still open before building a new one
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }

    View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_bottom_choose, null);
    viewHolder = new ViewHolder(contentView);
    LinearLayoutManager llm = new LinearLayoutManager(activity);
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    viewHolder.rvBottomChoose.setLayoutManager(llm);
    GridItemDecoration.Config config = new GridItemDecoration.Config(activity);
    config.spacing = 0;
    config.horizontalSize = 1;
    config.horizontalColor = config.context.getResources().getColor(R.color.color_dialog_btn_divider);
    config.verticalColor = config.context.getResources().getColor(R.color.color_dialog_btn_divider);
    GridItemDecoration decoration = new GridItemDecoration(config);
    viewHolder.rvBottomChoose.addItemDecoration(decoration);
    // A new adapter and item listener are made on each show(), so repeated calls rebuild the list
    // from the current items.
    adapter = new BottomChooseAdapter(activity, items);
    adapter.listener = new BottomChooseItemListener(this);
    viewHolder.rvBottomChoose.setAdapter(adapter);

    // showCancel is read only here, so it must be set before show() to take effect.
    if (showCancel) {
      viewHolder.tvCancel.setVisibility(View.VISIBLE);
    } else {
      viewHolder.tvCancel.setVisibility(View.GONE);
    }

    viewHolder.tvCancel.setOnClickListener(new BottomChooseClickListener(this));


    // The dialog reference is kept so that the next show() can dismiss it if it is still open.
    dialog = AppHelper.showBottomDialog(activity, contentView, true);
  }

  class ViewHolder {
    @BindView(R.id.rv_bottom_choose)
    public RecyclerView rvBottomChoose;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
