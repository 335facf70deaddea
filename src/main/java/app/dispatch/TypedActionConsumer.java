/*
 * Saves the session model from a postEvent login into the store picked by action type. It uses the
 * same branches as StatusActionConsumer: 1 goes to RescuePrefs, 2 to SessionPrefs and 4 to
 * SessionManager.
 */
package app.dispatch;

import app.data.model.ApiResponse;
import app.data.model.DoctorSessionInfo;
import io.reactivex.functions.Consumer;

public class TypedActionConsumer implements Consumer<ApiResponse<DoctorSessionInfo>> {
    public final int actionType;
    public final RescueRemoteService service;

    public TypedActionConsumer(RescueRemoteService service, int type) {
        this.service = service;
        this.actionType = type;
    }

    @Override
    public void accept(ApiResponse<DoctorSessionInfo> response) throws Exception {
        ApiResponse<DoctorSessionInfo> result = response;
        if (result.model != null) {
            // Types other than 1, 2 and 4 fall through every branch, so such a login succeeds
            // without any session being saved locally.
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
