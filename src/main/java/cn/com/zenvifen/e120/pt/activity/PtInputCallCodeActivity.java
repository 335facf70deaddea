/*
 * Collects a call code typed by the user and submits it with the helper id to look up a rescue,
 * then returns RESULT_OK to the launching activity when a notice comes back. initData builds or
 * reuses the process-wide RescueCallApi and TaskHolder instances and wraps the TaskHolder in a
 * StatusPresenter, with this activity as its MessageView. The enter button sends the code through
 * that presenter's TaskHolder and hands the reply to CallCodeObserver, and showNotice closes the
 * screen.
 */
package cn.com.zenvifen.e120.pt.activity;

import app.util.AppHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.activity.base.BaseActivity;
import app.view.callback.LoadingDialog;
import app.dispatch.TaskHolder;
import app.network.api.RescueCallApi;
import app.rescue.api.MessageView;
import app.rescue.prefs.RescuePrefs;
import app.home.request.CallCodeObserver;
import app.home.request.StatusPresenter;
import app.session.SessionPrefs;
import app.auth.AuthTokenStore;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.ui.InputCodeEditView;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PtInputCallCodeActivity extends BaseActivity implements MessageView {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.input_code_edit_view)
    public InputCodeEditView inputCodeEditView;

    public StatusPresenter presenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_input_call_code);
        ButterKnife.bind(this);
        initActionbar(toolbar);

        // Empties the code boxes each time the views are built, so the enter button starts with an
        // incomplete code.
        inputCodeEditView.clearCodes();
    }

    @Override
    public void initData() {
        // The application context is used for the prefs and the API client, so the static
        // instances do not keep this activity alive after it finishes.
        SessionPrefs sessionPrefs = SessionPrefs.getInstance(getApplicationContext());
        RescuePrefs rescuePrefs = RescuePrefs.getInstance(getApplicationContext());
        Context applicationContext = getApplicationContext();
        // Lazily create the shared API client
        if (RescueCallApi.instance == null) {
            RescueCallApi.instance = new RescueCallApi(applicationContext);
            RescueCallApi.instance.baseUrl = "https://server.rescue.example";
            if (!TextUtils.isEmpty("")) {
                RescueCallApi.instance.sslSocketFactory = AppHelper.sslSocketFactory(applicationContext, "");
                RescueCallApi.instance.trustManager = new AuthTokenStore(applicationContext, "");
            }
        }
        RescueCallApi api = RescueCallApi.instance;
        // TaskHolder.instance is created only when it is absent, so the prefs and API passed here
        // apply only on the first call in the process; later screens reuse that holder.
        if (TaskHolder.instance == null) {
            TaskHolder.instance = new TaskHolder(sessionPrefs, rescuePrefs, api);
        }
        TaskHolder taskHolder = TaskHolder.instance;
        // The presenter takes this activity as its view. onViewClicked reads presenter.view and
        // presenter.api, so initData must run before a tap on enter.
        presenter = new StatusPresenter(this, taskHolder);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @OnClick({R.id.tv_not_receive_call_code, R.id.btn_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_enter:
                // Submission happens only when every box is filled; otherwise a fixed toast asks
                // for the code and nothing is sent.
                if (inputCodeEditView.isComplete()) {
                    StatusPresenter presenter = this.presenter;
                    String codes = inputCodeEditView.getCodes();
                    // The progress indicator is shown only while the presenter still has a view
                    // attached.
                    LoadingDialog loadingView = presenter.view;
                    if (loadingView != null) {
                        loadingView.showProgress();
                    }
                    TaskHolder taskHolder = presenter.api;
                    // Sends the helper id with the entered code. CallCodeObserver receives the
                    // result on the scheduler given to observeOn.
                    taskHolder.repository.getRescueByCallCode(taskHolder.location.getHelperId(), codes)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new CallCodeObserver(presenter));
                } else {
                    AppHelper.toast(this, "请输入呼叫编码");
                }
                break;
            case R.id.tv_not_receive_call_code:
                break;
        }
    }

    /**
     * Launches with startActivityForResult, so the caller's onActivityResult receives requestCode
     * together with the RESULT_OK set in showNotice.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PtInputCallCodeActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showNotice(int noticeId, String body) {
        if (!TextUtils.isEmpty(body)) {
            AppHelper.toast(this, body);
        }
        setResult(RESULT_OK);
        finish();
    }
}
