/*
 * Copies a fetched doctor record into the view model's session prefs, as the doOnNext step of
 * RescueViewModel.fetchDutyInfo. It writes duty status, hospital id, duty type, ambulance id, a
 * cleared type name and the plate.
 */
package app.dispatch;

import app.data.model.ApiResponse;
import app.model.DoctorInfo;
import app.session.SessionPrefs;
import io.reactivex.functions.Consumer;

public class DutyStatusSaver implements Consumer<ApiResponse<DoctorInfo>> {
    public final RescueViewModel viewModel;

    public DutyStatusSaver(RescueViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ApiResponse<DoctorInfo> response) throws Exception {
        ApiResponse<DoctorInfo> result = response;
        // Only the model's presence is checked, not isSuccess, so any response with a model
        // overwrites all six keys. A null model leaves every key as it was.
        if (result.model != null) {
            SessionPrefs sessionPrefs = this.viewModel.storage;
            DoctorInfo doctorInfo = result.model;
            sessionPrefs.store.putInt("dutyStatus", doctorInfo.dutyStatus);
            sessionPrefs.store.putLong("hosId", Long.valueOf(doctorInfo.hosId));
            sessionPrefs.store.putInt("dutyType", doctorInfo.dutyType);
            // The doctor info carries the bound ambulance's id and plate but no type name.
            sessionPrefs.store.putLong("ambulanceId", Long.valueOf(doctorInfo.ambulanceId));
            sessionPrefs.store.putString("ambulance_type_name", "");
            sessionPrefs.store.putString("license_plate", doctorInfo.licensePlate);
        }
    }
}
