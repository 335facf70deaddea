/*
 * Passes debounced clicks from a further set of DrSelectMedicalOptionActivity views to the same
 * onViewClicked(view) handler.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrSelectMedicalOptionActivity;
import cn.com.zenvifen.e120.doctor.activity.DrSelectMedicalOptionActivity_ViewBinding;

public class MedicalOptionOtherClickListener extends DebouncingOnClickListener {
  public final DrSelectMedicalOptionActivity activity;

  public MedicalOptionOtherClickListener(DrSelectMedicalOptionActivity_ViewBinding binding,
      DrSelectMedicalOptionActivity activity) {
    this.activity = activity;
  }

  /**
   * The activity receives the view unchanged and picks the action from it.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
