package app.callback;

import app.view.callback.LoadingDialog;

/**
 * 空
 *
 */

public interface EmptyCallback extends LoadingDialog {

}
