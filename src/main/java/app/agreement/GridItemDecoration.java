/*
 * Draws grid divider lines between RecyclerView children and reserves space for them.
 * getItemOffsets gives each child a share of the vertical divider width based on its column, plus
 * a bottom gap of horizontalSize when its row needs one. onDraw then paints a horizontal bar under
 * children and a vertical bar to the right of children outside the first column. Both read the
 * shared Config for sizes and flags. The paints take their colors once in the constructor, so
 * later color changes in config do not reach them.
 */
package app.agreement;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * item条目分割线
 */

public class GridItemDecoration extends  RecyclerView.ItemDecoration {
    public Config config;
    public Paint verticalPaint, horizontalPaint;

    public GridItemDecoration(Config config) {
        this.config = config;
        verticalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        verticalPaint.setStyle(Paint.Style.FILL);
        verticalPaint.setColor(config.verticalColor);
        horizontalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        horizontalPaint.setStyle(Paint.Style.FILL);
        horizontalPaint.setColor(config.horizontalColor);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // First pass: a bar horizontalSize tall directly under each attached child, as wide as the
        // child plus its side margins. Children of view type 1 are skipped unless includeEdges is
        // set.
        int itemCount = parent.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            View view = parent.getChildAt(i);
            if (parent.getChildViewHolder(view).getItemViewType() == 1
                    && !config.includeEdges) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int left = view.getLeft() - params.leftMargin;
            int right = view.getRight() + params.rightMargin;
            int top = view.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + config.horizontalSize, horizontalPaint);
        }
        itemCount = parent.getChildCount();
        // Second pass: a bar verticalSize wide at each child's right edge.
        for (int i = 0; i < itemCount; i++) {
            // 第一列跳过
            View view = parent.getChildAt(i);
            // Children whose adapter position is a multiple of the span count get no line here. With 3
            // spans, those are 0, 3, 6 and so on.
            if (parent.getChildViewHolder(view).getAdapterPosition() % getSpanCount(parent) == 0) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int top = view.getTop() - params.topMargin;
            // The bottom is pushed down by horizontalSize so the vertical bar also covers the
            // crossing with the horizontal bar under the child.
            int bottom = view.getBottom() + params.bottomMargin + config.horizontalSize;
            int left = view.getRight() + params.rightMargin;
            c.drawRect(left, top, left + config.verticalSize, bottom, verticalPaint);
        }
    }

    /**
     * Returns the span count of a grid or staggered grid layout manager, and -1 for any other
     * layout manager.
     */
    public final int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager)
                    .getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int childAdapterPosition = ((RecyclerView.LayoutParams) view.getLayoutParams())
                .getViewAdapterPosition();
        outRect.set(0, 0, 0, 0);
        // 列数
        int spanCount = this.getSpanCount(parent);

        // Uses the adapter's full item count, not the attached children, so the last-row test
        // below sees the whole data set.
        int childCount = parent.getAdapter().getItemCount();
        childAdapterPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

        // With skipFirst, the first adapter item sits outside the grid: column counting starts at
        // the next item and the last-row count leaves it out. The skipped item falls to -1 and
        // returns early below.
        if (config.skipFirst) {
            childAdapterPosition -= 1;
            childCount -= 1;
        }
        if (config.includeEdges) {
            // NO_POSITION is -1, so after the skipFirst shift this also matches the first item,
            // which then gets only a bottom gap before the early return.
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                outRect.set(0, 0, 0, config.horizontalSize);
            }
        }
        if (childAdapterPosition < 0) {
            return;
        }
        // 第几列,俯视图
        int column = childAdapterPosition % spanCount;
        // Splits verticalSize so each item loses the same total width and neighbouring gaps add up
        // to verticalSize. Example: size 30 with 3 spans gives (l, r) of (0, 20), (10, 10) and
        // (20, 0), and each gap is 20 + 10 = 30.
        int l = column * config.verticalSize / spanCount;
        int r = config.verticalSize - (column + 1) * config.verticalSize
                / spanCount;

        RecyclerView.LayoutManager mager = parent.getLayoutManager();
        boolean needBottom = false;
        // Items before the last partial row get a bottom gap. With 10 items and 3 spans the cutoff
        // is 9, so positions 0 to 8 get one and 9 does not. With 9 items the cutoff is 9, so every
        // row, the last included, gets one.
        if (mager instanceof GridLayoutManager) {
            // 在没有item的最后一行，位置数量不足一行但不为0
            if (childAdapterPosition < childCount - (childCount % spanCount))
                needBottom = true;
        } else if (mager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) mager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (childAdapterPosition < childCount - (childCount % spanCount))
                    needBottom = true;
            } else {
                // In a horizontal staggered grid, every item except each spanCount-th one, where
                // (position + 1) % spanCount == 0, gets a bottom gap.
                if ((childAdapterPosition + 1) % spanCount != 0) {
                    needBottom = true;
                }
            }
        } else {
            needBottom = true;
        }
        // drawEdge forces the bottom gap even where needBottom is false.
        if (!needBottom && !config.drawEdge) {
            outRect.set(l, 0, r, 0);
        } else {
            outRect.set(l, 0, r, config.horizontalSize);
        }
        if (config.edgeSpacing != 0 || config.spacing != 0) {
            // 钢琴键左右边边
            int tempSpacing = config.spacing;
            // Example: spacing 12, edgeSpacing 24 and 3 spans give spacingPer 12. Left is changed
            // by +12, 0 and -12 for columns 0 to 2, and right by 0, +12 and +24.
            int spacingPer = (config.edgeSpacing + tempSpacing) / spanCount;
            outRect.left += tempSpacing - column * spacingPer;
            outRect.right += (column + 1) * spacingPer - tempSpacing;
        }
    }

    public static class Config {
        /**
         * 距离父 /item 高度
         */
        public int spacing;
        /**
         * 每行最开始一个与最后一个与父布局之间的长度，父布局宽度-item*列数
         */
        public int edgeSpacing;
        /**
         * 实际分割线，宽度与颜色
         */
        public int verticalSize, horizontalSize, verticalColor, horizontalColor;
        public Context context;
        /**
         * drawEdge adds the bottom gap on the last row. skipFirst leaves the first adapter item
         * out of the column math. includeEdges draws bars under type-1 views and gives the skipped
         * or unplaced item a bottom gap.
         */
        public boolean drawEdge = false, skipFirst = false, includeEdges = false;

        public Config(Context context) {
            this.context = context;
        }
    }
}
