/*
 * Shows a feedback form with an input box, a length label and a submit button, and puts an edit
 * icon in front of the input box's hint. onCreate inflates the layout, binds the view fields, sets
 * up the toolbar and attaches a FeedbackTextWatcher to the input. On a submit click, an empty box
 * shows the hint as a toast prompt. Otherwise the keyboard is hidden, a success toast is shown and
 * the screen is left. Other screens open it through start.
 */
package cn.com.zenvifen.e120.doctor.activity;

import app.util.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.activity.base.BaseActivity;
import app.agreement.CenteredImageSpan;
import app.emergency.medical.core.doctor.activity.FeedbackTextWatcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

/**
 * 意见反馈，Activity
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;

    @BindView(R.id.et_feedback)
    public EditText etFeedback;

    @BindView(R.id.tv_feedback_length)
    public TextView tvFeedbackLength;


    /**
     * Launches this screen from the given Context without passing any extras.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding must come after setContentView, because the fields are looked up in the inflated
        // layout, and every later step in onCreate uses those fields.
        ButterKnife.bind(this);
        initActionbar(toolbar);
        // 提示文字前显示编辑图标
        SpannableString spannableString = new SpannableString("  请输入您的反馈意见（200字以内）");
        Drawable drawable = getResources().getDrawable(R.drawable.dr_ic_record_redact);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable);
        // The icon span covers index 0 to 1, which is the first of the hint's two leading spaces.
        // The icon takes that space's place, and the second space keeps a gap before the text.
        spannableString.setSpan(centeredImageSpan, 0, 1, 1);
        etFeedback.setHint(spannableString);
        etFeedback.addTextChangedListener(new FeedbackTextWatcher(this));
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Counts raw characters, so input made only of spaces counts as non-empty. When the box is
        // empty, the toast shows the hint's text with its leading spaces trimmed.
        if (etFeedback.length() <= 0) {
            AppHelper.toast(this, etFeedback.getHint().toString().trim());
        } else {
            // The keyboard is hidden before leaving so it is not left open after the screen
            // closes.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(etFeedback.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            AppHelper.toast(this, "提交成功");
            onBackPressed();
        }

    }


}
