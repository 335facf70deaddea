/*
 * View contract extending LoadingDialog that receives warning text and toast messages that carry a
 * code.
 */
package app.callback;

import app.view.callback.LoadingDialog;

/**
 * 弹窗提示
 *
 */

public interface WarningCallback extends LoadingDialog{

    void showWarning(String msg);

    void showToast(int code, String message);
}
