/*
 * Binds a toolbar and sends clicks on the confirm button, the two ID-card photo areas and the sex
 * row to one handler that switches on the clicked view's id. loadData and initData do nothing.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.activity.base.BaseActivity;

public class PtCertificationActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  public CenterTitleActionbar toolbar;

  @Override
  public void initViews(Bundle savedInstance) {
    setContentView(R.layout.activity_pt_certification);
    ButterKnife.bind(this);
    initActionbar(toolbar);
  }

  @Override
  public void loadData() {

  }

  @Override
  public void initData() {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * All four ids in the annotation reach this one method, and getId selects the branch. Any other
   * id falls through to default.
   */
  @OnClick({R.id.btn_sure, R.id.rl_idcard_pic_back, R.id.rl_idcard_pic_front, R.id.ll_sex})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_sure:

        break;
      case R.id.rl_idcard_pic_back:

        break;
      case R.id.rl_idcard_pic_front:

        break;
      case R.id.ll_sex:

        break;

      default:
    }
  }
}
