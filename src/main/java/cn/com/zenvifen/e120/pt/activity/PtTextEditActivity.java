/*
 * Edits one line of text and hands it back to the activity that launched it. start passes the
 * initial text and an edit type, which is also the request code. initViews uses the type to choose
 * the title, hint, input type and length limit, and pre-fills the text. Confirming through the
 * menu returns the text under "content" with RESULT_OK, or shows the hint as a toast when the
 * field is empty.
 */
package cn.com.zenvifen.e120.pt.activity;

import app.util.AppHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.activity.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

public class PtTextEditActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.et_content)
    public EditText etContent;

    /**
     * editType doubles as the request code, so the caller's result handler can tell from the code
     * alone which field was edited.
     */
    public static void start(Activity activity, String content, int editType) {
        Intent intent = new Intent(activity, PtTextEditActivity.class);
        intent.putExtra("editType", editType);
        intent.putExtra("content", content);
        activity.startActivityForResult(intent, editType);
    }

    public String title;
    public String hint;
    public String content;
    public int editType;

    @Override
    public void initData() {
        // start never sets title or hint, so when launched through it both stay null and the
        // default branch keeps the layout title and uses the please_input_text string.
        title = getIntent().getStringExtra("title");
        hint = getIntent().getStringExtra("hint");
        content = getIntent().getStringExtra("content");
        // A missing extra gives 0, which falls into the default branch.
        editType = getIntent().getIntExtra("editType", 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_text_edit);
        ButterKnife.bind(this);
        initActionbar(toolbar);

        switch (editType) {
            // 姓名
            case 3:
                toolbar.setTitle("设置姓名");
                etContent.setHint("请输入姓名");
                etContent.setInputType(EditorInfo.TYPE_CLASS_TEXT);
                break;

            // 手机号
            case 4:
                toolbar.setTitle("设置手机号");
                etContent.setHint("请输入手机号");
                etContent.setInputType(EditorInfo.TYPE_CLASS_PHONE);
                // setFilters replaces any earlier filter array; phone numbers are capped at 11
                // characters.
                etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;

            // 身份证
            case 5:
                toolbar.setTitle("设置身份证");
                etContent.setHint("请输入身份证");
                etContent.setInputType(EditorInfo.TYPE_CLASS_TEXT);
                // The key listener accepts only digits and X or x, and the length is capped at 18
                // characters.
                etContent.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
                etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                break;

            // 家庭住址
            case 6:
                toolbar.setTitle("设置家庭住址");
                etContent.setHint("请输入家庭住址");
                etContent.setInputType(EditorInfo.TYPE_CLASS_TEXT);
                etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
                break;
            case 0:
            default:
                if (!TextUtils.isEmpty(title))
                    toolbar.setTitle(title);
                etContent.setHint(TextUtils.isEmpty(hint) ? getString(R.string.please_input_text) : hint);
                break;
        }

        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
            // Places the cursor after the pre-filled text.
            etContent.setSelection(etContent.length());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pt_text_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_sure) {
            // An empty field reuses the hint as the prompt, for example "请输入手机号" for type 4, and
            // the screen stays open.
            if (etContent.length() <= 0) {
                AppHelper.toast(this, etContent.getHint().toString());
            } else {
                Intent data = new Intent();
                data.putExtra("content", etContent.getText().toString());
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        }

        // The superclass handler still runs for every item, including after finish.
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.ibtn_clear)
    public void onViewClicked() {
        // Only empties the field; text goes back to the caller solely through the confirm action.
        etContent.setText("");
    }
}
