/*
 * Collects a new card's details through one shared CustomerDialogHelper. Each picker row installs
 * its own selection listener and then opens the wheel with the row's current text, and the add
 * button closes the screen with RESULT_OK. The helper is created in initData, and the view fields
 * are bound in initViews after the layout is set.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.activity.base.BaseActivity;
import app.ui.binding.AreaSelectListener;
import app.ui.binding.CardTypeSelectListener;
import app.ui.binding.HospitalSelectListener;

import butterknife.ButterKnife;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

/**
 * Adds a card: its type (a hospital card asks for the hospital, the others for the area), the
 * holder's name, card number and id card. 添加 returns to the caller with RESULT_OK.
 */
public class PtAddCardActivity extends BaseActivity {
    public CenterTitleActionbar toolbar;
    public TextView tvCardType;
    public TextView tvHospital;
    public LinearLayout llHospital;
    public TextView tvArea;
    public LinearLayout llArea;
    public EditText etName;
    public EditText etCardNum;
    public EditText etIdcard;

    public CustomerDialogHelper dialogHelper;

    /**
     * startActivityForResult, so the caller's onActivityResult gets the requestCode and the result
     * set by the add button.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PtAddCardActivity.class), requestCode);
    }

    @Override
    public void initData() {
        dialogHelper = new CustomerDialogHelper(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_add_card);
        // Binding has to follow setContentView, or it would find none of the layout's views.
        ButterKnife.bind(this);
        initActionbar(toolbar);
    }

    /**
     * Each picker row sets its listener just before opening the wheel, since the helper holds one
     * listener and the choice goes to whichever was set last. The row's current text preselects
     * the matching item, so a row that still shows no listed value starts at index 0.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_card_type:
                dialogHelper.itemSelectListener = new CardTypeSelectListener(this);
                dialogHelper.showNumberPicker(getResources().getStringArray(R.array.array_card_type), tvCardType.getText().toString());
                break;
            case R.id.ll_hospital:
                dialogHelper.itemSelectListener = new HospitalSelectListener(this);
                dialogHelper.showNumberPicker(getResources().getStringArray(R.array.array_card_hospital), tvHospital.getText().toString());
                break;
            case R.id.ll_area:
                dialogHelper.itemSelectListener = new AreaSelectListener(this);
                dialogHelper.showNumberPicker(getResources().getStringArray(R.array.array_card_area), tvArea.getText().toString());
                break;
            case R.id.btn_add:
                // RESULT_OK is returned with no data intent, so the caller learns only that add
                // was tapped.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
