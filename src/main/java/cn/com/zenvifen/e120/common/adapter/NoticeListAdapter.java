/*
 * Lists notice articles as rows showing a title and a date. When the list is null or empty, it
 * shows one placeholder row with a no-news picture and text instead. getItemCount and
 * getItemViewType agree on that case: both treat a null or empty list as one row of type 1, which
 * onCreateViewHolder turns into an EmptyView$EmptyViewHolder. Data rows keep their bound position
 * and attach a NoticeClickListener built from the holder and this adapter.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.dr.R;

import app.data.model.ArticleInfo;
import app.ui.click.NoticeClickListener;
import app.ui.click.OnItemSelectListener;

import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<ArticleInfo> items;
    public OnItemSelectListener listener;

    public NoticeListAdapter(Context context, List<ArticleInfo> infos) {
        this.context = context;
        items = infos;
    }

    @Override
    public int getItemCount() {
        // a single placeholder row is shown when there is no data
        int count = 1;
        if (items != null && items.size() > 0) {
            count = items.size();
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder rh = null;
        // Type 1 only comes from getItemViewType for an empty or null list; every other type gets
        // a data row.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            rh = new EmptyView$EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dr_notice_list, parent, false);
            rh = new ViewHolder(view);
        }
        return rh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            // Data holders are only created for a non-empty list, so position here runs from 0 to
            // size minus 1.
            ArticleInfo entity = items.get(position);
            vh.position = position;
            vh.tvNewsTitle.setText(entity.title);
            // Keeps the first ten characters, so a value shaped like "YYYY-MM-DD hh:mm" shows as
            // "YYYY-MM-DD". A non-empty publishTime must have at least ten characters, or
            // substring throws StringIndexOutOfBoundsException.
            vh.tvNewsTime.setText(TextUtils.isEmpty(entity.publishTime) ? "" : entity.publishTime.substring(0, 10));
        } else if (holder instanceof EmptyView$EmptyViewHolder) {
            EmptyView$EmptyViewHolder vh = (EmptyView$EmptyViewHolder) holder;
            vh.ivListNoData.setImageResource(R.drawable.pic_none_news);
            vh.tvListNoData.setText("暂无公告");
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        if (items == null || items.size() == 0) {
            viewType = 1;
        }
        return viewType;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_news_title)
        public TextView tvNewsTitle;
        @BindView(R.id.tv_news_time)
        public TextView tvNewsTime;

        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new NoticeClickListener(this, NoticeListAdapter.this));
        }
    }
}
