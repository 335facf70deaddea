/*
 * Opens the news detail screen for the article at the tapped position, passing its articleId. The
 * item is cast to ArticleInfo, and the position must be a valid index.
 */
package app.ui.listener2;

import cn.com.zenvifen.e120.pt.activity.NewDetailActivity;
import cn.com.zenvifen.e120.pt.fragment.PtNewsFragment;

import app.data.model.ArticleInfo;
import app.ui.click.OnItemSelectListener;

public class NewsItemClick implements OnItemSelectListener {
    public final PtNewsFragment outer;

    public NewsItemClick(PtNewsFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemSelected(int position) {
        ArticleInfo articleInfo = (ArticleInfo) PtNewsFragment.getItems(outer).get(position);
        NewDetailActivity.start(outer.getContext(), articleInfo.articleId);

    }

}
