package app.rescue.api;

import app.view.callback.LoadingDialog;

/**
 * Declares nothing beyond what LoadingDialog already declares.
 */
public interface SimpleCallback extends LoadingDialog {
}
