/*
 * Side-effect step for RescueRemoteService.postDutyStatus. When a login response carries a model,
 * it is written into the service's RescuePrefs as helper info. A response without a model passes
 * through untouched.
 */
package app.dispatch;

import app.data.model.ApiResponse;
import app.data.model.DoctorSessionInfo;
import io.reactivex.functions.Consumer;

public class DispatchResultConsumer implements Consumer<ApiResponse<DoctorSessionInfo>> {
    public final RescueRemoteService service;

    public DispatchResultConsumer(RescueRemoteService service) {
        this.service = service;
    }

    @Override
    public void accept(ApiResponse<DoctorSessionInfo> response) throws Exception {
        if (response.model != null) {
            this.service.location.setHelperInfo(response.model);
        }
    }
}
