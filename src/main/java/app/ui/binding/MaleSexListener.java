/*
 * Dialog button handler that sets the user-info sex field to 男 and submits at once. It matches
 * FemaleSexListener except for the text written.
 */
package app.ui.binding;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.pt.activity.PtUserInfoActivity;

public class MaleSexListener implements DialogInterface.OnClickListener {
  public final PtUserInfoActivity activity;

  public MaleSexListener(PtUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.tvSex.setText("男");
    PtUserInfoActivity.submit(activity);
  }
}
