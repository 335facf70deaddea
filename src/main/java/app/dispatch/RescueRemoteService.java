/*
 * Builds authentication requests for AuthApi: three login variants, password reset, SMS code
 * request and check, and logout. Login responses go to a consumer that saves the returned session
 * into one of the three stores held here. For postRecord and postEvent the login type picks
 * RescuePrefs, SessionPrefs or SessionManager; postDutyStatus always uses RescuePrefs. The other
 * calls return the raw response and store nothing.
 */
package app.dispatch;

import app.data.model.ApiResponse;
import app.data.model.DoctorSessionInfo;
import app.data.model.LogoutRequest;
import app.data.model.LoginRequest;
import app.data.model.ResetPasswordForm;
import app.data.model.SmsCodeRequest;
import app.data.model.SmsVerificationCheckRequest;
import app.network.api.AuthApi;
import app.rescue.prefs.RescuePrefs;
import app.session.SessionPrefs;
import app.session2.SessionManager;
import app.util.CommonUtils;
import io.reactivex.Observable;

public class RescueRemoteService {
    public static RescueRemoteService instance;
    public AuthApi remote;
    public SessionPrefs storage;
    public RescuePrefs location;
    public SessionManager prefs;

    public RescueRemoteService(SessionPrefs storage, RescuePrefs location, SessionManager prefs, AuthApi remote) {
        this.remote = remote;
        this.storage = storage;
        this.location = location;
        this.prefs = prefs;
    }

    /**
     * Static accessors that the login consumers use to reach the session stores.
     */
    public static SessionPrefs getStorage(RescueRemoteService service) {
        return service.storage;
    }

    public static SessionManager getPrefs(RescueRemoteService service) {
        return service.prefs;
    }

    /**
     * The account comes from param, and input is encrypted with CommonUtils.encrypt and sent as
     * the phone. context is set as the password and password as the code.
     */
    public Observable<ApiResponse<DoctorSessionInfo>> postRecord(int type, String param, String input, String context, String password) {
        LoginRequest requestBody = new LoginRequest();
        requestBody.setType(type);
        requestBody.setPassword(context);
        requestBody.setCode(password);
        requestBody.setAccount(param);
        requestBody.setEncryptedPhone(CommonUtils.encrypt(input));
        // StatusActionConsumer saves the session for type 1, 2 or 4. Any other type logs in
        // without storing anything.
        return this.remote.login(requestBody).doOnNext(new StatusActionConsumer(this, type));
    }

    /**
     * Makes the same login call as postRecord, but param and input fill content and remark instead
     * of account and phone. TypedActionConsumer does the saving and branches the same way.
     */
    public Observable<ApiResponse<DoctorSessionInfo>> postEvent(int type, String param, String input, String context, String password) {
        LoginRequest requestBody = new LoginRequest();
        requestBody.setType(type);
        requestBody.setPassword(context);
        requestBody.setCode(password);
        requestBody.setContent(param);
        requestBody.setRemark(input);
        return this.remote.login(requestBody).doOnNext(new TypedActionConsumer(this, type));
    }

    public Observable<ApiResponse<DoctorSessionInfo>> postDutyStatus(String param, String input, String context) {
        LoginRequest requestBody = new LoginRequest();
        // The type is fixed at 1, and a returned model is saved to RescuePrefs as helper info.
        requestBody.setType(1);
        requestBody.setPassword(context);
        requestBody.setContent(param);
        requestBody.setRemark(input);
        return this.remote.login(requestBody).doOnNext(new DispatchResultConsumer(this));
    }

    public Observable<ApiResponse<Object>> postFormReport(String phone, String code, String password, int type) {
        ResetPasswordForm requestBody = new ResetPasswordForm();
        requestBody.setAccountType(type);
        requestBody.setPhone(phone);
        requestBody.setSmsCode(code);
        // Only the new password is encrypted; the phone and SMS code go in as given.
        requestBody.setNewPwd(CommonUtils.encrypt(password));
        return this.remote.updatePassword(requestBody);
    }

    public Observable<ApiResponse<Object>> requestList(String phone, int type) {
        SmsCodeRequest requestBody = new SmsCodeRequest();
        requestBody.setPhone(phone);
        requestBody.setSmsType(type);
        return this.remote.getSmsVerificationCode(requestBody);
    }

    public Observable<ApiResponse<Object>> postRecordByName(String phone, String code, int type) {
        SmsVerificationCheckRequest requestBody = new SmsVerificationCheckRequest();
        requestBody.setPhone(phone);
        requestBody.setCode(code);
        requestBody.setType(type);
        return this.remote.checkSmsVerificationCode(requestBody);
    }

    public Observable<ApiResponse<Object>> logout(String userId) {
        LogoutRequest requestBody = new LogoutRequest();
        // The logout type is fixed at 2, and the response is returned without clearing any stored
        // session data.
        requestBody.setLogoutType(2);
        requestBody.setUserId(this.storage.getDocId());
        requestBody.setUserId(userId);
        return this.remote.logout(requestBody);
    }
}
