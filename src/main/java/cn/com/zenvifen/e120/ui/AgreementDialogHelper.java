/*
 * Shows a non-cancelable agreement dialog whose WebView displays either a URL or inline HTML.
 * showContent builds the dialog once and reuses it while it is showing. It hands this helper to
 * the agree, disagree, user-agreement and privacy-policy click listeners and to the WebView
 * client, so they can reach the dialog, holder and listener through its public fields. ViewHolder
 * gets its views from Butter Knife.
 */
package cn.com.zenvifen.e120.ui;

import app.util.AppHelper;

import android.app.Activity;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.dr.R;

import app.agreement.AgreeClickListener;
import app.agreement.DisagreeClickListener;
import app.agreement.PrivacyPolicyClickListener;
import app.agreement.UrlOverrideWebViewClient;
import app.agreement.UserAgreementClickListener;

/**
 * 弹窗辅助类
 */
public class AgreementDialogHelper {

    /**
     * 对话框中显示的内容（网址或 HTML）
     */
    public String content;

    /**
     * Null until the first showContent; a new dialog is built whenever this one is null or no
     * longer showing.
     */
    public AlertDialog dialog;

    public AgreementChoiceListener listener;

    public Activity activity;
    /**
     * Replaced each time a new dialog is built, so it always points at the views of the latest
     * dialog.
     */
    public ViewHolder holder;

    public AgreementDialogHelper(Activity context) {
        this.activity = context;
    }

    public void showContent(String content) {
        // Showing the same non-empty content again while the dialog is open does nothing;
        // different content reuses the open dialog and only reloads the WebView.
        if (!TextUtils.isEmpty(this.content) && this.content.equals(content) && this.dialog != null && this.dialog.isShowing()) {
            return;
        }
        this.content = content;
        // A closed or never-built dialog gets a fresh layout, fresh listeners and fresh WebView
        // settings.
        if (this.dialog == null || !this.dialog.isShowing()) {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_agreement, null);
            holder = new ViewHolder(inflate);
            holder.btnAgree.setOnClickListener(new AgreeClickListener(this));
            holder.btnNotAgree.setOnClickListener(new DisagreeClickListener(this));
            holder.tvUserAgreement.setOnClickListener(new UserAgreementClickListener(this));
            holder.tvUserPrivacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));
            holder.webContent.getSettings().setJavaScriptEnabled(true);
            holder.webContent.getSettings().setBlockNetworkImage(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Mixed-content mode exists only from API 21, hence the version check.
                holder.webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            holder.webContent.setWebViewClient(new UrlOverrideWebViewClient(this));
            dialog = AppHelper.showDialog(activity, inflate, false);
        }
        // content must be non-null. Text beginning with "http" (which includes "https") loads as a
        // URL; anything else renders as HTML with no base URL.
        if (content.startsWith("http") || content.startsWith("https"))
            holder.webContent.loadUrl(content);
        else
            holder.webContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    /**
     * Inner, not static, class; the constructor fills the annotated fields through the generated
     * binding.
     */
    class ViewHolder {
        @BindView(R.id.btn_not_agree)
        public Button btnNotAgree;
        @BindView(R.id.btn_agree)
        public Button btnAgree;
        @BindView(R.id.tv_user_privacy_policy)
        public TextView tvUserPrivacyPolicy;
        @BindView(R.id.tv_user_agreement)
        public TextView tvUserAgreement;
        @BindView(R.id.web_content)
        public WebView webContent;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AgreementChoiceListener {
        void onAgreementChosen(boolean isAgreed);
    }
}
