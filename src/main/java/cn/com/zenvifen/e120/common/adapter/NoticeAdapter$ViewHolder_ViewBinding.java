/*
 * Verifies that a notice row view contains an image view, title and content TextViews, a
 * RelativeLayout container and a view_empty view. The constructor throws IllegalStateException
 * when any of them is missing, or when a typed one has the wrong class. The views found are held
 * only in locals and never written to the target, and unbind throws on every call.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class NoticeAdapter$ViewHolder_ViewBinding implements Unbinder {

  public NoticeAdapter$ViewHolder_ViewBinding(NoticeAdapter$ViewHolder target, View source) {

    SimpleDraweeView sdvNotice = Utils.findRequiredViewAsType(source, R.id.sdv_notice, "field 'sdvNotice'", SimpleDraweeView.class);
    TextView tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    TextView tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    RelativeLayout rlItemNotice = Utils.findRequiredViewAsType(source, R.id.rl_item_notice, "field 'rlItemNotice'", RelativeLayout.class);
    Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
