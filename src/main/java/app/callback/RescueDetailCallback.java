package app.callback;

import app.data.model.Agreement;
import app.data.model.RescueOrderPage;
import app.model.DoctorInfo;
import app.model.RescueOrder;
import app.model.TodoStats;
import app.view.callback.LoadingDialog;

/**
 * 救护详情
 *
 */

public interface RescueDetailCallback extends LoadingDialog {

    void showAccepted(boolean exceeded, RescueOrder rescueOrder);

    void showAgreement(Agreement agreement);

    void showDepartment(DoctorInfo doctorInfo);

    void showReport(RescueOrderPage rescueOrderPage);

    void showTodo(TodoStats todoStats);

    void showOpt(int size, String msg);

    void showTitle(String msg);

    void showToast(int code, String msg);

    /**
     * The visibility arrives as an int, not a boolean, so its meaning rests on the values that
     * callers pass.
     */
    void showHint(int visible, String msg);
}
