/*
 * Shows insurance cards as styled rows, or a single placeholder row when there are none.
 * getItemCount and getItemViewType test the same condition. So a null or empty list gives one row
 * of view type 1, which onCreateViewHolder inflates as the empty layout and onBindViewHolder fills
 * with a no-card image and fixed text. Otherwise each card's background, logo and title depend on
 * whether its type name matches the first card-type string resource.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.common.adapter.EmptyView$EmptyViewHolder;
import cn.com.zenvifen.e120.dr.R;

import app.ui.adapter.CardHolderClick;
import app.rescue.model.InsuranceCard;

import app.ui.click.OnItemSelectListener;

import java.util.List;

public class PtCardAdapter extends RecyclerView.Adapter {
    public Context context;
    public OnItemSelectListener clickListener;
    public List<InsuranceCard> cards;

    public PtCardAdapter(Context context, List<InsuranceCard> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getItemCount() {
        // Never returns 0: a null or empty list still reports one row, so the placeholder appears.
        if (cards != null && cards.size() > 0) {
            return cards.size();
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 comes from getItemViewType only when the list is null or empty.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, viewGroup, false);
            return new EmptyView$EmptyViewHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_card, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        if (holder1 instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) holder1;

            // Reached only with a non-empty list, because holders of this class are created only
            // for view type 0.
            InsuranceCard card = cards.get(position);

            holder.position = position;

            // The resource array is read on every bind. A card whose type name equals the array's
            // first entry takes the first style and shows its hospital. Any other type name takes
            // the second style and shows its area plus a fixed suffix.
            if (card.cardTypeName.equals(context.getResources().getStringArray(R.array.array_card_type)[0])) {
                holder.rlCard.setBackgroundResource(R.drawable.pic_card_zjph_bg);
                holder.ivCardType.setImageResource(R.drawable.pic_card_zjph_logo);
                holder.tvCardTypeName.setText(card.hospital);

            } else {
                holder.rlCard.setBackgroundResource(R.drawable.pic_card_hzc_bg);
                holder.ivCardType.setImageResource(R.drawable.pic_card_hzc_logo);
                holder.tvCardTypeName.setText(card.area+"民卡");

            }
            // For cardNum 1234 the text becomes NO.1234.
            holder.tvCardNumber.setText(new StringBuilder("NO.").append(card.cardNum).toString());
            // Set on every bind, so a recycled row always shows the arrow.
            holder.ivArrow.setVisibility(View.VISIBLE);

        } else if (holder1 instanceof EmptyView$EmptyViewHolder) {
            // The placeholder uses a shared empty-row holder; only its image and text are set
            // here.
            EmptyView$EmptyViewHolder holder = (EmptyView$EmptyViewHolder) holder1;

            holder.ivListNoData.setImageResource(R.drawable.pic_none_card);
            holder.tvListNoData.setText("暂无卡片");
        }

    }

    // View type 1 is the empty placeholder
    @Override
    public int getItemViewType(int position) {
        // The result ignores position: either every row is a card or the single row is the
        // placeholder.
        return (cards != null && cards.size() > 0) ? 0 : 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final PtCardAdapter adapter = PtCardAdapter.this;
        @BindView(R.id.iv_card_type)
        public ImageView ivCardType;
        @BindView(R.id.tv_card_type_name)
        public TextView tvCardTypeName;
        @BindView(R.id.tv_card_number)
        public TextView tvCardNumber;
        @BindView(R.id.iv_arrow)
        public ImageView ivArrow;
        @BindView(R.id.rl_card)
        public RelativeLayout rlCard;

        public int position;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            itemView.setOnClickListener(new CardHolderClick(this, PtCardAdapter.this));
        }
    }
}
