/*
 * Opens the detail screen for the notice tapped in NoticeFragment's list.
 */
package app.ui.callback;

import app.data.model.ArticleInfo;
import app.ui.click.OnItemSelectListener;
import cn.com.zenvifen.e120.common.activity.NoticeDetailActivity;
import cn.com.zenvifen.e120.doctor.fragment.NoticeFragment;

public class NoticeItemClickListener implements OnItemSelectListener {

    private final NoticeFragment fragment;

    public NoticeItemClickListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        // The position indexes fragment.notices directly, so it must match that list's current
        // order and size.
        ArticleInfo article = fragment.notices.get(position);
        NoticeDetailActivity.start(fragment.getContext(), article.articleId);
    }
}
