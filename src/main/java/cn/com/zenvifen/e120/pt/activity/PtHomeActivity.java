/*
 * Patient home screen that shows four tab fragments (home, surrounding, news, knowledge) in one
 * frame layout, hiding and showing them by tag instead of replacing them. currentFragmentTag
 * records the visible tab, is saved in onSaveInstanceState, and is read back in initViews to
 * restore the matching fragment and radio button. The call-120 button either opens the phone
 * dialler or asks ListPresenter for a refresh with a request code. The RescueView callbacks then
 * branch on an integer type to show a dialog, open a screen or refresh the home tab. onResume and
 * onDestroy assume initData has already created the controllers.
 */
package cn.com.zenvifen.e120.pt.activity;

import app.util.AppHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.activity.base.BaseActivity;
import app.data.model.Agreement;
import app.home.request.ListPresenter;
import app.location.LocationHelper;
import app.rescue.api.RescueView;
import app.rescue.model.RescueDetail;
import app.rescue.model.RescueRef;
import app.rescue.prefs.RescuePrefs;
import app.ui.binding.HomeAgreementListener;
import app.ui.binding.HomeCallCodeDialogListener;
import app.ui.binding.HomeCloseClickListener;
import app.ui.binding.HomeDialogConfirmListener;
import app.ui.binding.HomeLoginClickListener;
import app.ui.binding.HomeSlideListener;
import app.ui.binding.HomeTabCheckListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;
import cn.com.zenvifen.e120.pt.fragment.PtKnowledgeFragment;
import cn.com.zenvifen.e120.pt.fragment.PtNewsFragment;
import cn.com.zenvifen.e120.pt.fragment.PtSurroundingFragment;
import cn.com.zenvifen.e120.ui.AgreementDialogHelper;
import cn.com.zenvifen.e120.ui.SlideBtn;

import com.igexin.sdk.PushManager;

public class PtHomeActivity extends BaseActivity implements RescueView {

    /**
     * These four tags serve both as FragmentManager tags and as switch case labels in initViews;
     * KeyFragmentTag is only the Bundle key for the saved tag.
     */
    private static final String HomeTag = "HomeTag";
    private static final String SurroundingTag = "SurroundingTag";
    private static final String NewsTag = "NewsTag";
    private static final String KnowledgeTag = "KnowledgeTag";
    private static final String KeyFragmentTag = "keyFragmentTag";

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.rb_home)
    public RadioButton rbHome;
    @BindView(R.id.rb_surrounding)
    public RadioButton rbSurrounding;
    @BindView(R.id.rb_news)
    public RadioButton rbNews;
    @BindView(R.id.rb_knowledge)
    public RadioButton rbKnowledge;
    @BindView(R.id.rg_home)
    public RadioGroup rgHome;
    @BindView(R.id.tv_contract_doctor)
    public TextView tvContractDoctor;
    @BindView(R.id.tv_call_120)
    public TextView tvCall120;

    /**
     * Tag of the visible tab. It is set in initViews, changed only by switchContent and saved on
     * state save; refreshHomeFragment calls equals on it, so it must not be null.
     */
    public String currentFragmentTag;
    public LocationHelper presenter;
    public AlertDialog dialog;
    public String noticeContent;
    public AgreementDialogHelper agreementHelper;
    public ListPresenter callCodeController;
    /**
     * Helper id seen by the last checkRescueStatus call, starting at 0, so a refresh is requested
     * only when the stored id changes.
     */
    public long lastCallId;
    @Override
    public void initData() {
        callCodeController= new ListPresenter(this, AppHelper.profileLoader(this), AppHelper.locationViewModel(this));
        PushManager.getInstance().initialize(this.getApplicationContext());
        presenter = new LocationHelper(this);

        agreementHelper = new AgreementDialogHelper(this);
    }
    @Override
    public void loadData() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_home);
        ButterKnife.bind(this);
        initActionbar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_login_number);
        toolbar.getToolbar().setNavigationOnClickListener(new HomeLoginClickListener(this));
        rgHome.setOnCheckedChangeListener(new HomeTabCheckListener(PtHomeActivity.this));

        SpannableString ss = new SpannableString(getString(R.string.home_call_120));
        // The first two characters are drawn at 12dp and index 3 to the end at 22dp; index 2 keeps
        // the default size. The string resource needs at least three characters or setSpan throws.
        ss.setSpan(new AbsoluteSizeSpan(AppHelper.dpToPx(this, 12F)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(AppHelper.dpToPx(this, 22F)), 3, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCall120.setText(ss);

        // First creation: only the home fragment is added, and it becomes the current tab.
        if (savedInstanceState == null) {
            //初始化主页碎片
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            PtHomeFragment fragment = PtHomeFragment.newInstance();
            transaction.add(R.id.frame_layout, fragment, HomeTag);
            transaction.commitAllowingStateLoss();
            currentFragmentTag = HomeTag;
        } else {

            // After recreation, the FragmentManager has restored the fragments already added, so
            // they are looked up by tag; instanceof gives null for a tag that is absent or holds
            // another type.
            Fragment fragment1 = getSupportFragmentManager().findFragmentByTag(HomeTag);
            Fragment fragment2 = getSupportFragmentManager().findFragmentByTag(SurroundingTag);
            Fragment fragment3 = getSupportFragmentManager().findFragmentByTag(NewsTag);
            Fragment fragment4 = getSupportFragmentManager().findFragmentByTag(KnowledgeTag);
            PtHomeFragment homeFragment = fragment1 instanceof PtHomeFragment ? (PtHomeFragment) fragment1 : null;
            PtSurroundingFragment surroundingFragment = fragment2 instanceof PtSurroundingFragment ? (PtSurroundingFragment) fragment2 : null;
            PtNewsFragment newsFragment = fragment3 instanceof PtNewsFragment ? (PtNewsFragment) fragment3 : null;
            PtKnowledgeFragment knowledgeFragment = fragment4 instanceof PtKnowledgeFragment ? (PtKnowledgeFragment) fragment4 : null;

            currentFragmentTag = savedInstanceState.getString(PtHomeActivity.KeyFragmentTag);
            // No saved tag, e.g. none was stored before the state was saved, falls back to the
            // home tab.
            if (currentFragmentTag == null) {
                currentFragmentTag = HomeTag;
            }

            // If no fragment is registered under the current tag, nothing is hidden or shown.
            if (getSupportFragmentManager().findFragmentByTag(currentFragmentTag) == null) {
                getLocalClassName();

            } else {
                getLocalClassName();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Every restored tab except the current one is hidden, so exactly one stays
                // visible.
                if (homeFragment != null && !HomeTag.equals(currentFragmentTag)) {
                    transaction.hide(homeFragment);
                }
                if (surroundingFragment != null && !SurroundingTag.equals(currentFragmentTag)) {
                    transaction.hide(surroundingFragment);
                }
                if (newsFragment != null && !NewsTag.equals(currentFragmentTag)) {
                    transaction.hide(newsFragment);
                }
                if (knowledgeFragment != null && !KnowledgeTag.equals(currentFragmentTag)) {
                    transaction.hide(knowledgeFragment);
                }
                transaction.show(getSupportFragmentManager().findFragmentByTag(currentFragmentTag));
                transaction.commit();
            }
        }

        // Checking a radio button in rgHome fires the change listener set above if the checked
        // button changes; an unknown tag leaves the group untouched.
        switch (currentFragmentTag) {
            case HomeTag:
                rbHome.setChecked(true);
                break;
            case SurroundingTag:
                rbSurrounding.setChecked(true);
                break;
            case NewsTag:
                rbNews.setChecked(true);
                break;
            case KnowledgeTag:
                rbKnowledge.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KeyFragmentTag, currentFragmentTag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 2 is the same value showRescueOrder passes to PtInputCallCodeActivity.start; only a
        // RESULT_OK return refreshes the home tab.
        if(requestCode == 2 && resultCode==RESULT_OK){
            refreshHomeFragment();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
        callCodeController.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not just the first.
        callCodeController.loadPage(1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_input_call_code) {
            callCodeController.refreshList(1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Makes the given fragment the visible tab. It returns early if the fragment is null or no
     * fragment is registered under the current tag, and does nothing if the fragment is already
     * current. Example: on Home, the first showNewsFragment gets a new, unadded PtNewsFragment,
     * hides Home, adds News under NewsTag and sets the tag to NewsTag; a later switch back to News
     * takes the isAdded branch and only hides and shows.
     */
    public final void switchContent(Fragment fragment, String fragmentTag) {
        if (null == fragment) {
            getLocalClassName();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag(currentFragmentTag) == null) {
            getLocalClassName();
            return;
        }

        if (getSupportFragmentManager().findFragmentByTag(currentFragmentTag) != fragment) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            if (!fragment.isAdded()) {
                transaction.hide(getSupportFragmentManager().findFragmentByTag(currentFragmentTag));
                transaction.add(R.id.frame_layout, fragment, fragmentTag).commitAllowingStateLoss();
                // Runs the transaction at once, so a findFragmentByTag straight after this method
                // sees the new fragment.
                fm.executePendingTransactions();
            } else {
                transaction.hide(getSupportFragmentManager().findFragmentByTag(currentFragmentTag))
                        .show(fragment)
                        .commitAllowingStateLoss();
                fm.executePendingTransactions();
            }
            // The tag changes only when a switch really happens, so it always names a fragment
            // that was shown.
            currentFragmentTag = fragmentTag;

        }

    }


    /**
     * Reuses the fragment already registered under the tag, else makes a new one; the other three
     * show methods follow the same pattern with their own tag and class.
     */
    public static void showHomeFragment(PtHomeActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(HomeTag) == null ?
                PtHomeFragment.newInstance() : activity.getSupportFragmentManager().findFragmentByTag(HomeTag);
        activity.switchContent(fragment, HomeTag);
    }

    public static void showSurroundingFragment(PtHomeActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(SurroundingTag) == null ? new PtSurroundingFragment() : activity.getSupportFragmentManager().findFragmentByTag(SurroundingTag);
        activity.switchContent(fragment, SurroundingTag);
    }

    public static void showNewsFragment(PtHomeActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(NewsTag) == null ? new PtNewsFragment() : activity.getSupportFragmentManager().findFragmentByTag(NewsTag);
        activity.switchContent(fragment, NewsTag);
    }

    public static void showKnowledgeFragment(PtHomeActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(KnowledgeTag) == null ? new PtKnowledgeFragment() : activity.getSupportFragmentManager().findFragmentByTag(KnowledgeTag);
        activity.switchContent(fragment, KnowledgeTag);
    }

    /**
     * Static accessors give code holding an activity reference its fields and actions; getDialog
     * returns null until showCall120Dialog has run.
     */
    public static AlertDialog getDialog(PtHomeActivity activity) {
        return activity.dialog;
    }

    public static ListPresenter getCallCodeController(PtHomeActivity activity) {
        return activity.callCodeController;
    }

    public static LocationHelper getPresenter(PtHomeActivity activity) {
        return activity.presenter;
    }

    public static void refreshHome(PtHomeActivity activity) {
        activity.refreshHomeFragment();
    }

    /**
     * Null until showRescue stores an agreement's content here.
     */
    public static String getNoticeContent(PtHomeActivity activity) {
        return activity.noticeContent;
    }

    public static void checkRescue(PtHomeActivity activity) {
        activity.checkRescueStatus();
    }

    @OnClick({R.id.tv_call_120, R.id.tv_contract_doctor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_call_120:
                // A non-zero stored helper id sends request 2 to the controller. Otherwise
                // ACTION_DIAL opens the dialler with 120 filled in, leaving the user to place the
                // call.
                if(RescuePrefs.getInstance(this).getHelperId()!=0L){
                    callCodeController.refreshList(2);
                }else {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:120"));
                    startActivity(intent);
                }

                break;
            case R.id.tv_contract_doctor:
                AppHelper.toast(this, "暂不开放");
                break;
        }
    }

    /**
     * Swaps the bottom button to contract-doctor, moves the radio group to the home tab and
     * refreshes the home fragment's presenter. A PtHomeFragment with a presenter must be
     * registered under HomeTag, or the cast result is null and the call fails.
     */
    public final void refreshHomeFragment() {
        showContractDoctorButton();
        if (!currentFragmentTag.equals(HomeTag)) {
            rbHome.setChecked(true);
        }
        PtHomeFragment fragment = ((PtHomeFragment) getSupportFragmentManager().findFragmentByTag(HomeTag));
        fragment.presenter.refresh();
    }

    /**
     * The two bottom buttons are mutually exclusive; this method and showContractDoctorButton each
     * show one and hide the other.
     */
    public void showCall120Button() {
        tvCall120.setVisibility(View.VISIBLE);
        tvContractDoctor.setVisibility(View.GONE);
    }

    public void showContractDoctorButton() {
        tvCall120.setVisibility(View.GONE);
        tvContractDoctor.setVisibility(View.VISIBLE);
    }

    /**
     * Not cancellable, so the user must pick cancel or the match action, which
     * HomeCallCodeDialogListener handles.
     */
    protected void showInputCallCodeConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.tip_title));
        builder.setMessage("当前登录手机号无拨打120记录，可通过右上角按钮使用呼叫码匹配");
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.setPositiveButton(getString(R.string.match), new HomeCallCodeDialogListener(PtHomeActivity.this));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Builds the holder before the dialog so its bound slide button and cancel text can take their
     * listeners first.
     */
    protected void showCall120Dialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_call_120, null);
        Call120DialogViewHolder ivh = new Call120DialogViewHolder(view);
        ivh.slideBtnCall120.setSlideBtnListener(new HomeSlideListener(PtHomeActivity.this));
        ivh.tvDialogCancel.setOnClickListener(new HomeCloseClickListener(PtHomeActivity.this));

        AlertDialog.Builder builder = new AlertDialog.Builder(PtHomeActivity.this);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // Window attributes are changed after show(), once the dialog window is set up, so the
        // full-screen size and centring override the default dialog size; the transparent
        // background lets the layout draw its own.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Kept in the field so getDialog can hand the open dialog to other callers.
        PtHomeActivity.this.dialog = dialog;
    }

    @Override
    public void showRescueRef(final RescueRef rescueRef) {
        refreshHomeFragment();
    }

    @Override
    public void showRescueOrder(int type,RescueDetail rescueDetail) {
      if(rescueDetail!=null){
          if(type == 4){
              // A doctor is assigned (docId non-zero) and rescueStatus is at least 4; anything
              // else shows the wait message.
              if(rescueDetail.docId!=0L&&rescueDetail.rescueStatus>=4){
                 AppHelper.toast(this, "暂不开放");
              }else {
                  AppHelper.toast(this, "请等待调度中心分配急救医生后联系医生");
              }
          }else if(type == 3){
              refreshHomeFragment();
          }else {
              AlertDialog.Builder builder = new AlertDialog.Builder(PtHomeActivity.this);
              builder.setTitle(getString(R.string.tip_title));
              builder.setMessage(getString(R.string.has_one_call_case_is_enter));
              builder.setNegativeButton(getString(R.string.cancel), null);
              builder.setPositiveButton(getString(R.string.enter), new HomeDialogConfirmListener(PtHomeActivity.this));
              builder.setCancelable(false);
              builder.show();
          }
       }else if(type==2) {
            showCall120Dialog();
        }else if(type==1){
            PtInputCallCodeActivity.start(this, 2);
        }else if(type==3){
            showInputCallCodeConfirmDialog();
        }
    }

    @Override
    public void showRescue(int type,Agreement agreement){
        // Type 1 compares the agreement content with the stored "appPermissionVersion" value.
        // Example: stored "" and content "A" store "A" in noticeContent, request page 4 and skip
        // the rescue check; stored "A" and content "A" go on to checkRescueStatus. A null or empty
        // agreement also goes straight to the check.
        if(type== 1){
            String defaultPermissionVersion = PreferenceManager.getDefaultSharedPreferences(RescuePrefs.getInstance(this).store.context)
                    .getString("appPermissionVersion", "");
            if (agreement!=null&&!TextUtils.isEmpty(agreement.content)) {
                if (TextUtils.isEmpty(defaultPermissionVersion) || !agreement.content.equals(defaultPermissionVersion)) {
                    PtHomeActivity.this.noticeContent = agreement.content;
                    callCodeController.loadPage(4);
                    return;
                }
            }
            checkRescueStatus();
        }else if(type==4){
            // The listener is set before showContent so the dialog's actions reach this activity;
            // a null agreement shows an empty string.
            agreementHelper.listener = new HomeAgreementListener(PtHomeActivity.this);
            agreementHelper.showContent(agreement!=null?agreement.content:"");
        }
    }
    /**
     * Requests refresh 3 only when the stored helper id is non-zero and differs from the last one
     * seen, then always records it. Example: last 0, stored 57 refreshes; 57 again does nothing; 0
     * records 0; 57 afterwards refreshes again.
     */
    public final void checkRescueStatus() {
        long helperId = RescuePrefs.getInstance(this).getHelperId();
        if (helperId != 0L) {
            if(lastCallId!=helperId){
                callCodeController.refreshList(3);
            }
        }
        lastCallId = helperId;
    }

    /**
     * ButterKnife.bind(this, view) finds PtHomeActivity$Call120DialogViewHolder_ViewBinding by
     * this class's binary name, so both fields are set once the constructor returns.
     */
    class Call120DialogViewHolder {
        @BindView(R.id.slide_btn_call_120)
        public SlideBtn slideBtnCall120;
        @BindView(R.id.tv_dialog_cancel)
        public TextView tvDialogCancel;

        public Call120DialogViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
