/*
 * Shows and edits the patient's profile: avatar, name, phone, sex, ID card and home address.
 * `loadData` shows progress and fetches the profile through the `StatusLoader`'s repository, with
 * an `ItemObserver`, and `showUserDetail` writes it into the text views. Name, ID card and address
 * are edited in `PtTextEditActivity` under request codes 3, 5 and 6. `onActivityResult` puts the
 * returned text into the matching view and calls `submitUserInfo`, which reads every field back
 * from the views and sends them to `updateHelperInfo`. Sex is chosen in a bottom dialog. Logout
 * clears the stored helper session and returns to the home screen.
 */
package cn.com.zenvifen.e120.pt.activity;

import app.util.AppHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.dispatch.LocationViewModel;
import app.ui.binding.FemaleSexListener;
import app.ui.binding.MaleSexListener;
import app.rescue.api.UserDetailView;
import app.rescue.model.UserProfile;
import app.rescue.prefs.RescuePrefs;
import app.home.request.ItemObserver;
import app.home.request.StatusLoader;
import app.home.request.StatusObserver;
import app.activity.base.BaseActivity;
import app.view.callback.LoadingDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.helper.BottomChooseDialogHelper;

import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PtUserInfoActivity extends BaseActivity implements UserDetailView {


    @BindView(R.id.sdv_user_pic)
    public SimpleDraweeView sdvUserPic;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.tv_idcard)
    public TextView tvIdcard;
    @BindView(R.id.tv_home_address)
    public TextView tvHomeAddress;

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;

    /**
     * Created in `initData`, used by both loading and submitting, and detached in `onDestroy`.
     */
    public StatusLoader presenter;

    @Override
    public void showStatus(int code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            AppHelper.toast(this, msg);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_user_info);
        ButterKnife.bind(this);
        // The toolbar field is filled by the binding, so `initActionbar` has to come after
        // `ButterKnife.bind`.
        initActionbar(toolbar);
    }

    @Override
    public void initData() {
        presenter = new StatusLoader(this, AppHelper.locationViewModel(this));
    }

    @Override
    public void loadData() {
        StatusLoader presenter = this.presenter;
        // When the loader's `view` is null, the fetch still runs but no progress is shown.
        LoadingDialog loadingDialog = presenter.view;
        if (loadingDialog != null) {
            loadingDialog.showProgress();
        }
        presenter.repository.fetchStatus().observeOn(AndroidSchedulers.mainThread()).subscribe(new ItemObserver(presenter));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after `super.onDestroy`; `presenter` must have been created by `initData` by then.
        presenter.detach();
    }

    @Override
    public void showUserDetail(UserProfile user) {
        sdvUserPic.setImageURI(user.avatarUrl);
        tvName.setText(TextUtils.isEmpty(user.realName) ? "" : user.realName);
        // The phone number is only displayed: it has no edit row and `submitUserInfo` does not
        // send it.
        tvPhone.setText(user.mobile);
        // Sex code 1 shows "男" and 2 shows "女"; any other value, such as 0, shows the unknown
        // string. `submitUserInfo` maps these labels back, so the unknown label is submitted as 0.
        tvSex.setText(user.sex == 1 ? "男" : (user.sex == 2 ? "女" : getString(R.string.unknown)));
        tvIdcard.setText(TextUtils.isEmpty(user.idCard) ? "" : user.idCard);
        tvHomeAddress.setText(!TextUtils.isEmpty(user.address) ? user.address : "");
    }


    @OnClick({R.id.rl_name, R.id.rl_sex, R.id.rl_idcard, R.id.rl_home_address, R.id.btn_logout, R.id.sdv_user_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_name:
                // The current text is passed in as the starting content, and request code 3 is
                // matched in `onActivityResult` to write the result back into `tvName`.
                PtTextEditActivity.start(this, tvName.getText().toString(), 3);
                break;

            case R.id.rl_sex:
                // Each option's listener is given this activity; `showCancel` is set before `show`
                // so that the dialog is built with a cancel entry.
                BottomChooseDialogHelper bottomChooseDialogHelper = new BottomChooseDialogHelper(this);
                bottomChooseDialogHelper.addItem("男", new MaleSexListener(this));
                bottomChooseDialogHelper.addItem("女", new FemaleSexListener(this));
                bottomChooseDialogHelper.showCancel = true;
                bottomChooseDialogHelper.show();
                break;

            case R.id.rl_idcard:
                PtTextEditActivity.start(this, tvIdcard.getText().toString(), 5);
                break;

            case R.id.btn_logout:
                // clear the stored helper session, then return to the home screen
                RescuePrefs prefs = RescuePrefs.getInstance(this);
                // Setting `helperId` to 0 and the IM signature to "" replaces the stored session
                // values. `CLEAR_TOP` drops any activities above an existing `PtHomeActivity` in
                // the task, and `finish` closes this screen.
                prefs.store.putLong("helperId", Long.valueOf(0L));
                prefs.store.putString("helperImUserSig", "");
                Intent intent = new Intent(this, PtHomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;

            case R.id.rl_home_address:
                PtTextEditActivity.start(this, tvHomeAddress.getText().toString(), 6);
                break;
        }
    }

    /**
     * Sends whatever the text views currently show, not the last loaded `UserProfile`, so a field
     * edited just before this call goes out together with the unchanged displayed values of the
     * others.
     */
    public final void submitUserInfo() {
        //1.获取性别
        int sex = 0;
        // The label decides the code: "男" becomes 1, "女" becomes 2, and any other text, for
        // example the unknown string, stays 0.
        if (tvSex.getText().toString().equals("男")) {
            sex = 1;
        } else if (tvSex.getText().toString().equals("女")) {
            sex = 2;
        }
        //2.提交用户信息
        StatusLoader presenter = this.presenter;
        String address = tvHomeAddress.getText().toString();
        String idCard = tvIdcard.getText().toString();
        String name = tvName.getText().toString();
        LoadingDialog loadingDialog = presenter.view;
        if (loadingDialog != null) {
            loadingDialog.showProgress();
        }
        LocationViewModel model = presenter.repository;
        // The helper id comes from the model's location object; the reply is observed on the main
        // thread by a `StatusObserver` built on the same loader.
        model.repository.updateHelperInfo(model.location.getHelperId(), address, idCard, name, sex)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new StatusObserver(presenter));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For the three edit codes, a `RESULT_OK` reply is expected to carry an intent with a
        // "content" extra, since `data` is read without a check; any other result code leaves the
        // view unchanged and submits nothing.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                String content = data.getStringExtra("content");
                tvName.setText(content);
                submitUserInfo();
            }
        } else if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                String content = data.getStringExtra("content");
                tvIdcard.setText(content);
                submitUserInfo();
            }
        } else if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                String content = data.getStringExtra("content");
                tvHomeAddress.setText(content);
                submitUserInfo();
            }
        }
        // `super` is called for every request code, including those not handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A static entry point that lets code holding only an activity reference trigger a submit.
     */
    public static void submit(PtUserInfoActivity model) {
        model.submitUserInfo();
    }
}
