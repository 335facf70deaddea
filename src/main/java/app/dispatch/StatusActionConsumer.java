/*
 * Routes a login response's session model to a store chosen by action type: 1 goes to RescuePrefs
 * helper info, 2 to SessionPrefs login info, and 4 to SessionManager driver data. Any other type,
 * or a missing model, stores nothing.
 */
package app.dispatch;

import app.data.model.ApiResponse;
import app.data.model.DoctorSessionInfo;
import io.reactivex.functions.Consumer;

public class StatusActionConsumer implements Consumer<ApiResponse<DoctorSessionInfo>> {
    public final int actionType;
    public final RescueRemoteService service;

    public StatusActionConsumer(RescueRemoteService service, int action) {
        this.service = service;
        this.actionType = action;
    }

    @Override
    public void accept(ApiResponse<DoctorSessionInfo> response) throws Exception {
        ApiResponse<DoctorSessionInfo> result = response;
        // isSuccess is not checked; the model's presence alone triggers saving.
        if (result.model != null) {
            int i = this.actionType;
            if (i == 1) {
                this.service.location.setHelperInfo(result.model);
            } else if (i == 2) {
                RescueRemoteService.getStorage(this.service).saveLoginInfo(result.model);
            } else if (i == 4) {
                RescueRemoteService.getPrefs(this.service).saveDriver(result.model);
            }
        }
    }
}
