/*
 * Shows news articles as rows with image, title and publish date, or a single placeholder row when
 * the list is null or empty. In that case getItemCount reports 1 and getItemViewType returns 1.
 * onCreateViewHolder then inflates the empty layout, and onBindViewHolder sets a no-news image and
 * fixed text. For a non-empty list, each holder gets a click handler at creation and its current
 * index at bind.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.common.adapter.EmptyView$EmptyViewHolder;
import cn.com.zenvifen.e120.dr.R;

import com.facebook.drawee.view.SimpleDraweeView;

import app.data.model.ArticleInfo;
import app.ui.adapter.NewsHolderClick;

import app.ui.click.OnItemSelectListener;

import java.util.List;

public class PtNewsAdapter extends RecyclerView.Adapter {
    public Context context;
    public OnItemSelectListener clickListener;
    public List<ArticleInfo> items;

    public PtNewsAdapter(Context context, List<ArticleInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still counts one row, matching view type 1.
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            return 1;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, viewGroup, false);
            return new EmptyView$EmptyViewHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_news, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        if (holder1 instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) holder1;

            // Reached only for view type 0, which needs a non-empty list.
            ArticleInfo item = items.get(position);

            holder.position = position;

            holder.tvNewsTitle.setText(item.title);
            // Keeps the first ten characters of a non-empty publishTime, so a 19-character
            // timestamp is cut to its 10-character prefix. A non-empty value shorter than ten
            // characters makes substring throw StringIndexOutOfBoundsException.
            holder.tvNewsTime.setText(TextUtils.isEmpty(item.publishTime) ? "" : item.publishTime.substring(0, 10));
            // An empty or null image path clears the image view.
            if (!TextUtils.isEmpty(item.imgPath))
                holder.sdvNews.setImageURI(item.imgPath);
            else
                holder.sdvNews.setImageURI((android.net.Uri) null);
        } else if (holder1 instanceof EmptyView$EmptyViewHolder) {
            // The placeholder row reuses a shared empty-row holder; only its image and text change
            // here.
            EmptyView$EmptyViewHolder holder = (EmptyView$EmptyViewHolder) holder1;

            holder.ivListNoData.setImageResource(R.drawable.pic_none_news);
            holder.tvListNoData.setText("暂无新闻");
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final PtNewsAdapter adapter = PtNewsAdapter.this;
        @BindView(R.id.sdv_news)
        public SimpleDraweeView sdvNews;
        @BindView(R.id.tv_news_title)
        public TextView tvNewsTitle;
        @BindView(R.id.tv_news_time)
        public TextView tvNewsTime;

        public int position;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView.setOnClickListener(new NewsHolderClick(this, PtNewsAdapter.this));
        }
    }

    // View type 1 is the empty placeholder
    @Override
    public int getItemViewType(int position) {
        // Ignores position, so either all rows are articles or the single row is the placeholder.
        return (items != null && items.size() > 0) ? 0 : 1;
    }


}
