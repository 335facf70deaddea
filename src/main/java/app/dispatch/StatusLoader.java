/*
 * Fetches the duty type list from CommonApi on each loadStatus call, using no parameters or stored
 * ids and caching nothing.
 */
package app.dispatch;

import app.data.model.ApiResponse;
import app.data.model.ItemList;
import app.network.api.CommonApi;
import io.reactivex.Observable;

public class StatusLoader {
    public static StatusLoader instance;
    public CommonApi repository;

    public StatusLoader(CommonApi repository) {
        this.repository = repository;
    }

    public Observable<ApiResponse<ItemList>> loadStatus() {
        return this.repository.getDutyTypeList();
    }
}
