/*
 * Debounced click listener for the case settlement screen. A click the ButterKnife base class lets
 * through is handed with its view to the activity's onViewClicked, which decides what the tapped
 * view does.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrCaseSettlementClearActivity;
import cn.com.zenvifen.e120.doctor.activity.DrCaseSettlementClearActivity_ViewBinding;

public class SettlementClearMedicalRecordClickListener extends DebouncingOnClickListener {
  public final DrCaseSettlementClearActivity activity;

  /**
   * Only the activity is stored; the binding argument is dropped.
   */
  public SettlementClearMedicalRecordClickListener(DrCaseSettlementClearActivity_ViewBinding binding,
      DrCaseSettlementClearActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
