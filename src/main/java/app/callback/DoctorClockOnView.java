package app.callback;

import app.data.model.ItemList;
import app.model.DoctorInfo;
import app.model.ListResult;
import app.view.callback.LoadingDialog;

/**
 * 车辆列表
 *
 */

public interface DoctorClockOnView extends LoadingDialog {

    void showDoctor(DoctorInfo doctorInfo);

    void showDutyTypes(ItemList dutyTypes);

    void showAmbulances(ListResult result);

    /**
     * Reports the duty status that was sent, with the server's message.
     */
    void showDutyStatusSet(int dutyStatus, String message);

    void showToast(int type, String content);
}
