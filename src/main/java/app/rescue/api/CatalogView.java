/*
 * View callback that is handed a ResponseDataList of catalogs, or an int and text through
 * showLoadError.
 */
package app.rescue.api;

import app.rescue.model.ResponseDataList;
import app.view.callback.LoadingDialog;

public interface CatalogView extends LoadingDialog {
    void showCatalogs(ResponseDataList list);

    void showLoadError(int noticeId, String body);
}
