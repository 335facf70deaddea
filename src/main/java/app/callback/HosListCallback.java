package app.callback;

import app.data.model.ItemList;
import app.model.DoctorInfo;
import app.model.ListResult;
import app.view.callback.LoadingDialog;

/**
 * 车辆列表
 *
 */

public interface HosListCallback extends LoadingDialog {

    void showDoctor(DoctorInfo doctorInfo);

    void showHosList(ItemList hosList);

    void showRecords(ListResult result);

    /**
     * Reports a count with a message, apart from the list payloads.
     */
    void showCount(int count, String msg);

    void showToast(int type, String content);
}
