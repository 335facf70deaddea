package cn.com.zenvifen.e120.pt.activity;

import a.b.i.a.C;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
 * holder's name, card number and id card. The card goes back to the caller in the result.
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
        ButterKnife.bind(this);
        initActionbar(toolbar);
    }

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
                TextView place = llHospital.getVisibility() == View.VISIBLE ? tvHospital : tvArea;
                if (tvCardType.length() == 0 || place.length() == 0) {
                    C.g(this, "请选择" + (tvCardType.length() == 0 ? "卡类型" : place.getHint()));
                } else if (etName.length() == 0) {
                    C.g(this, etName.getHint().toString());
                } else if (etCardNum.length() == 0) {
                    C.g(this, etCardNum.getHint().toString());
                } else if (etIdcard.length() == 0) {
                    C.g(this, etIdcard.getHint().toString());
                } else {
                    Intent data = new Intent();
                    data.putExtra("cardTypeName", tvCardType.getText().toString());
                    data.putExtra("hospital", TextUtils.isEmpty(tvHospital.getText()) ? null : tvHospital.getText().toString());
                    data.putExtra("area", TextUtils.isEmpty(tvArea.getText()) ? null : tvArea.getText().toString());
                    data.putExtra("cardNum", etCardNum.getText().toString().trim());
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }
}
