/*
 * Fetches app version info and agreement documents through ConfigApi without touching any stored
 * state.
 */
package app.dispatch;

import app.config.AppConfig;
import app.data.model.AgreementRequest;
import app.data.model.Agreement;
import app.data.model.ApiResponse;
import app.data.model.VersionInfo;
import app.network.api.ConfigApi;
import io.reactivex.Observable;

public class ProfileLoader {
    public static ProfileLoader instance;
    public ConfigApi repository;

    public ProfileLoader(AppConfig config, ConfigApi repository) {
        this.repository = repository;
    }

    public Observable<ApiResponse<VersionInfo>> loadProfile() {
        return this.repository.getAppVersionInfo();
    }

    /**
     * The id becomes the agreement request's type. A fresh request object is built on each call,
     * so calls share no request state.
     */
    public Observable<ApiResponse<Agreement>> loadProfileById(int id) {
        AgreementRequest apiAgreementReq = new AgreementRequest();
        apiAgreementReq.setType(id);
        return this.repository.getAgreement(apiAgreementReq);
    }
}
