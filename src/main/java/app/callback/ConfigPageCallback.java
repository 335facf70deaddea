/*
 * View contract extending LoadingDialog that receives two kinds of option list results and toast
 * messages that carry a code.
 */
package app.callback;

import app.model.OptListResult;
import app.rescue.model.MedicalOptTypeListResult;
import app.view.callback.LoadingDialog;

/**
 * 医院配置分页
 *
 */

public interface ConfigPageCallback extends LoadingDialog{

    void showOptPage(OptListResult optListResult);

    void showRecordPage(MedicalOptTypeListResult medicalOptTypeListResult);

    void showToast(int code, String message);
}
