/*
 * View callback for one rescue. It receives a status with an Agreement, the RescueRef id holder, a
 * code with a RescueDetail, and toast text.
 */
package app.rescue.api;

import app.data.model.Agreement;
import app.rescue.model.RescueDetail;
import app.rescue.model.RescueRef;
import app.view.callback.LoadingDialog;

public interface RescueView extends LoadingDialog {
    void showRescue(int statusId, Agreement clock);

    void showRescueRef(RescueRef rescueRef);

    void showRescueOrder(int code, RescueDetail order);

    void showToast(int type, String content);
}
