package app.ui.callback;

import cn.com.zenvifen.e120.doctor.fragment.CurrentRescueFragment;

public class CurrentRescueRefreshListener implements e.g.a.b.d.d.f_2 {

    private final CurrentRescueFragment fragment;

    public CurrentRescueRefreshListener(CurrentRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(e.g.a.b.d.a.f_2 refreshLayout) {
        CurrentRescueFragment.getPresenter(fragment).loadCurrentRescue();
        CurrentRescueFragment.reloadRescue(fragment);
    }
}
