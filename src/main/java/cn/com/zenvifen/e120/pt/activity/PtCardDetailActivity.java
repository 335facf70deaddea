/*
 * Shows one card's details and closes the screen when delete is pressed. The details are issuer,
 * card type, hospital, holder name, card number and ID number. initViews binds the views, and
 * loadData fills them with fixed text and a fixed logo and background; initData does nothing.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.activity.base.BaseActivity;

public class PtCardDetailActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  public CenterTitleActionbar toolbar;
  @BindView(R.id.iv_card_type)
  public ImageView ivCardType;
  @BindView(R.id.tv_card_type_name)
  public TextView tvCardTypeName;
  @BindView(R.id.tv_card_number)
  public TextView tvCardNumber;
  @BindView(R.id.rl_card)
  public RelativeLayout rlCard;
  @BindView(R.id.tv_card_type)
  public TextView tvCardType;
  @BindView(R.id.tv_hospital)
  public TextView tvHospital;
  @BindView(R.id.rl_hospital)
  public RelativeLayout rlHospital;
  @BindView(R.id.tv_name)
  public TextView tvName;
  @BindView(R.id.tv_card_num)
  public TextView tvCardNum;
  @BindView(R.id.tv_idcard)
  public TextView tvIdcard;

  @Override
  public void initViews(Bundle savedInstance) {
    setContentView(R.layout.activity_pt_card_detail);
    ButterKnife.bind(this);
    initActionbar(toolbar);
  }

  @Override
  public void initData() {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void loadData() {
    // The logo and background are fixed drawables set here, not taken from any card data.
    ivCardType.setImageResource(R.drawable.pic_card_zjph_logo);
    rlCard.setBackgroundResource(R.drawable.pic_card_zjph_bg);
    tvCardTypeName.setText("浙江省人民医院");
    tvCardType.setText("就诊卡");
    tvHospital.setText("浙江省人民医院");
    // The hospital row is made visible here, so its visibility does not depend on the layout's
    // default.
    rlHospital.setVisibility(View.VISIBLE);
    tvCardNumber.setText("NO.33022655646565");

    tvName.setText("张三");
    tvCardNum.setText("33022655646565");
    tvIdcard.setText("330226556465651220");
  }

  /**
   * The delete button only calls finish. No result code is set, so a caller that started this
   * screen for a result receives RESULT_CANCELED.
   */
  @OnClick(R.id.btn_delete)
  public void onViewClicked() {

    finish();
  }
}
