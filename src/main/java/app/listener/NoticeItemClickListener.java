/*
 * Opens the detail screen for a tapped notice. The position is used as an index into the
 * activity's notices list to get its articleId, so it must lie within that list.
 */
package app.listener;

import app.ui.click.OnItemSelectListener;
import cn.com.zenvifen.e120.common.activity.NoticeDetailActivity;
import cn.com.zenvifen.e120.common.activity.NoticeListActivity;

/**
 * 公告点击监听器
 */

public class NoticeItemClickListener implements OnItemSelectListener {

    public final NoticeListActivity activity;

    public NoticeItemClickListener(NoticeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        NoticeDetailActivity.start(activity, activity.notices.get(position).articleId);
    }

}
