/*
 * Shows a list of case status entries as a timeline of rows. getItemCount decides how many entries
 * appear, and onCreateViewHolder inflates one row layout per holder. onBindViewHolder fills each
 * row's text, styles the first row differently from later ones, and hides the connector line under
 * the last row.
 */
package cn.com.zenvifen.e120.pt.adapter;


import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.dr.R;

import app.rescue.model.StatusEntry;

import java.util.List;
import android.support.v4.content.ContextCompat;

public class CaseStatusAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<StatusEntry> statuses;
    /**
     * Set false in the constructor and read by getItemCount on every call, so a change shows only
     * when the RecyclerView next asks for the count.
     */
    public boolean emptyMode;

    public CaseStatusAdapter(Context context, List<StatusEntry> statuses) {
        this.context = context;
        this.statuses = statuses;
        emptyMode = false;
    }


    @Override
    public int getItemCount() {
        if (statuses != null && statuses.size() > 0) {
            // In emptyMode only the first status is listed
            if (emptyMode)
                return 1;
            else
                return statuses.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_case_status, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        if (holder1 instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) holder1;

            StatusEntry statusEntry = statuses.get(position);
            holder.tvCaseStatus.setText(statusEntry.statusMsg);

            // Compares against the live count. With 3 entries the line is hidden only at position
            // 2. In emptyMode the single row at position 0 also loses it.
            if (position == getItemCount() - 1)
                holder.viewLine.setVisibility(View.GONE);
            else
                holder.viewLine.setVisibility(View.VISIBLE);

            // Index 0 of statuses gets the current-status color and icon, and every later index
            // gets the earlier-status pair. Both branches set both, so a recycled holder never
            // keeps the other style.
            if (position == 0) {
                holder.tvCaseStatus.setTextColor(ContextCompat.getColor(context, R.color.surround_distance));
                holder.ivCaseStatusImg.setImageResource(R.drawable.pic_status_now);
            } else {
                holder.tvCaseStatus.setTextColor(ContextCompat.getColor(context, R.color.tv_color_secondly));
                holder.ivCaseStatusImg.setImageResource(R.drawable.pic_status_before);
            }
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_case_status)
        public TextView tvCaseStatus;
        @BindView(R.id.iv_case_status_img)
        public ImageView ivCaseStatusImg;
        @BindView(R.id.view_line)
        public View viewLine;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the binding class named after this holder plus _ViewBinding,
            // and fills the three annotated fields through it.
            ButterKnife.bind(this, view);
        }
    }
}
