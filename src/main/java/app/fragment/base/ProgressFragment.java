/*
 * Forwards progress dialog calls to the host activity, which must be a BaseActivity, or the cast
 * fails.
 */
package app.fragment.base;

import app.activity.base.BaseActivity;

/**
 * Progress展示的Fragment父类
 */

public class ProgressFragment extends AppFragment {

    public void dismissProgress() {
        getBaseActivity().dismissProgress();
    }

    public void showProgress() {
        getBaseActivity().showProgress();
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void initData() {
    }
}
