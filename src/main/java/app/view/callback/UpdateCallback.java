/*
 * View contract for version checks: either a loaded VersionInfo or a failure code with its prompt.
 */
package app.view.callback;

import app.data.model.VersionInfo;

public interface UpdateCallback extends LoadingDialog {
    void onVersionLoaded(VersionInfo response);

    void onCheckVersionFailed(int retcode, String prompt);
}
