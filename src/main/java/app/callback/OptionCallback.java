/*
 * View contract extending LoadingDialog that receives an option list, plain messages, and messages
 * that carry a status.
 */
package app.callback;

import app.model.ConfigList;
import app.view.callback.LoadingDialog;

/**
 * 选项
 *
 */

public interface OptionCallback extends LoadingDialog{

    void showOptions(ConfigList configList);

    void showMessage(String msg);

    void showStatus(int status, String message);
}
