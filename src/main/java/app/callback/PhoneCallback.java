/*
 * View contract extending LoadingDialog that receives phone, address and name strings separately,
 * plus toasts.
 */
package app.callback;

import app.view.callback.LoadingDialog;

public interface PhoneCallback extends LoadingDialog{

    void showPhone(String phone);

    void showAddress(String address);

    void showName(String name);

    void showToast(int type, String content);
}
