/*
 * View contract extending LoadingDialog for receiving version info, doctor info, and timer and
 * error messages that each carry an int.
 */
package app.callback;

import app.data.model.VersionInfo;
import app.model.DoctorInfo;
import app.view.callback.LoadingDialog;

/**
 * 车辆信息
 *
 */

public interface AmbulanceCallback extends LoadingDialog{

    void showVersion(VersionInfo data);

    void showDepart(DoctorInfo data);

    void showTimer(int size, String msg);

    void showErrorToast(int code, String msg);
}
