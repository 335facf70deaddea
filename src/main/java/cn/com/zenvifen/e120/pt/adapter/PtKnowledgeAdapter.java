/*
 * Lists knowledge catalog entries as numbered title rows. Each holder gets a click handler built
 * from itself and this adapter when it is created. onBindViewHolder stores the row index on the
 * holder and writes the title. With a null or empty list the count is zero and nothing is drawn,
 * since there is no placeholder type.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.dr.R;

import app.ui.adapter.KnowledgeHolderClick;
import app.rescue.model.KnowledgeCatalog;

import app.ui.click.OnItemSelectListener;

import java.util.List;

public class PtKnowledgeAdapter extends RecyclerView.Adapter {
    public Context context;
    public OnItemSelectListener clickListener;
    public List<KnowledgeCatalog> items;

    public PtKnowledgeAdapter(Context context, List<KnowledgeCatalog> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            return 0;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_knowledge, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        if (holder1 instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) holder1;

            KnowledgeCatalog item = items.get(position);

            // Kept on the holder so the click handler, which holds this holder, sees the index
            // last bound.
            holder.position = position;

            // Numbering is one-based: position 0 with catalog name Burns shows 1.Burns.
            holder.tvKnowledgeTitle.setText((position + 1) + "." + item.knowledgeCatalogName);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final PtKnowledgeAdapter adapter = PtKnowledgeAdapter.this;
        @BindView(R.id.tv_knowledge_title)
        public TextView tvKnowledgeTitle;

        public int position;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Attached once per holder; recycled holders keep this handler and only their index
            // changes.
            itemView.setOnClickListener(new KnowledgeHolderClick(this, PtKnowledgeAdapter.this));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one layout, which is why onCreateViewHolder ignores the view type.
        return 0;
    }


}
