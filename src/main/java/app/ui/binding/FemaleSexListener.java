/*
 * Dialog button handler that sets the user-info sex field to 女 and then submits the profile at
 * once through the activity's static submit.
 */
package app.ui.binding;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.pt.activity.PtUserInfoActivity;

public class FemaleSexListener implements DialogInterface.OnClickListener {
  public final PtUserInfoActivity activity;

  public FemaleSexListener(PtUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.tvSex.setText("女");
    PtUserInfoActivity.submit(activity);
  }
}
