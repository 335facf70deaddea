/*
 * Edits a single electronic medical record text. The caller passes the current text as "content",
 * and the finished text comes back under the same key with RESULT_OK.
 */
package cn.com.zenvifen.e120.doctor.activity;

import app.util.AppHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.activity.base.BaseActivity;

public class ElecMedicalRecordActivity extends BaseActivity {

    /**
     * The content may be null or empty, in which case the field starts blank.
     */
    public static void startForResult(Activity context, String content, int requestCode) {
        Intent intent = new Intent(context, ElecMedicalRecordActivity.class);
        intent.putExtra("content", content);
        context.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.et_content)
    public EditText etContent;

    public String content;

    @Override
    public void initData() {
        Intent intent = getIntent();
        content = intent.getStringExtra("content");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_elec_medical_record);
        ButterKnife.bind(this);

        initActionbar(toolbar);

        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
            // The cursor is placed after the existing text so that typing continues at its end.
            etContent.setSelection(content.length());
        }
    }


    @Override
    public void loadData() {

    }

    @OnClick(R.id.btn_complete)
    public void onViewClicked() {

        // Empty input is never returned. The field's hint is shown as a toast instead, and the
        // screen stays open.
        if (etContent.length() <= 0) {
            AppHelper.toast(this, etContent.getHint().toString());
        } else {
            Intent intent = new Intent();
            intent.putExtra("content", etContent.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
