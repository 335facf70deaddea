/*
 * View contract extending LoadingDialog that receives a condition string, a status with an
 * Agreement, driver settings and doctor info.
 */
package app.callback;

import app.data.model.Agreement;
import app.model.DoctorInfo;
import app.model2.DriverInfo;
import app.view.callback.LoadingDialog;

public interface CenterCallback extends LoadingDialog {

    void showCenter(String condition);

    void showSwitch(int status, Agreement data);

    void showSettings(DriverInfo data);

    void showDoctorInfo(DoctorInfo data);
}
