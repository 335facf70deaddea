package app.ui.callback;

import cn.com.zenvifen.e120.doctor.fragment.NoticeFragment;

public class NoticeRefreshListener implements e.g.a.b.d.d.f_2 {

    private final NoticeFragment fragment;

    public NoticeRefreshListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(e.g.a.b.d.a.f_2 refreshLayout) {
        NoticeFragment.getPresenter(fragment).loadNotices();
    }
}
