package app.rescue.api;

import app.view.callback.LoadingDialog;

/**
 * Declares nothing beyond what LoadingDialog already declares.
 */
public interface BlankListView extends LoadingDialog {
}
