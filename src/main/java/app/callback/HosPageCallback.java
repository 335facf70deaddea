/*
 * View contract extending LoadingDialog that receives a hospital list result, a config list
 * result, and toast messages that carry a type.
 */
package app.callback;

import app.model.ConfigListResult;
import app.model.HosListResult;
import app.view.callback.LoadingDialog;

/**
 * 医院分页
 *
 */

public interface HosPageCallback extends LoadingDialog{

    void showHosPage(HosListResult hosListResult);

    void showConfigPage(ConfigListResult configListResult);

    void showToast(int type, String content);
}
