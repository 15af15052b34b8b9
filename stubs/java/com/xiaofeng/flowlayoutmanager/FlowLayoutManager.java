/* Stand-in for flowlayoutmanager's com.xiaofeng.flowlayoutmanager.FlowLayoutManager (library not served
 * here): a RecyclerView layout manager that places items side by side and wraps to a new row when
 * the next item does not fit, rows starting at the left or right edge. */
package com.xiaofeng.flowlayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out every item in rows, each item at its measured size plus margins. Scrolls vertically
 * when the rows are taller than the list (a subclass can turn that off).
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private Alignment alignment = Alignment.LEFT;
    private int scrollOffset;
    private int contentHeight;

    public FlowLayoutManager() {
        setAutoMeasureEnabled(true);
    }

    public FlowLayoutManager setAlignment(Alignment alignment) {
        this.alignment = alignment == null ? Alignment.LEFT : alignment;
        requestLayout();
        return this;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            contentHeight = 0;
            scrollOffset = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int available = right - left;
        int top = getPaddingTop();
        int rowStart = 0;
        int rowWidth = 0;
        int rowHeight = 0;
        View[] views = new View[count];
        int[] widths = new int[count];
        int[] heights = new int[count];
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            views[i] = child;
            widths[i] = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            heights[i] = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (i > rowStart && rowWidth + widths[i] > available) {
                placeRow(views, widths, heights, rowStart, i, top - scrollOffset, left, right);
                top += rowHeight;
                rowStart = i;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += widths[i];
            rowHeight = Math.max(rowHeight, heights[i]);
        }
        placeRow(views, widths, heights, rowStart, count, top - scrollOffset, left, right);
        contentHeight = top + rowHeight + getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - getHeight());
        if (scrollOffset > maxOffset) {
            int shift = scrollOffset - maxOffset;
            scrollOffset = maxOffset;
            offsetChildrenVertical(shift);
        }
    }

    /**
     * Places items [from, to) on one row whose top edge is at rowTop, starting at the aligned
     * edge; with RIGHT alignment the first item is the rightmost.
     */
    private void placeRow(View[] views, int[] widths, int[] heights, int from, int to, int rowTop, int left, int right) {
        int x = alignment == Alignment.RIGHT ? right : left;
        for (int i = from; i < to; i++) {
            View child = views[i];
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int itemLeft = alignment == Alignment.RIGHT ? x - widths[i] : x;
            int childLeft = itemLeft + lp.leftMargin;
            int childTop = rowTop + lp.topMargin;
            layoutDecorated(child, childLeft, childTop,
                    childLeft + getDecoratedMeasuredWidth(child), childTop + getDecoratedMeasuredHeight(child));
            x = alignment == Alignment.RIGHT ? itemLeft : itemLeft + widths[i];
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(maxOffset, scrollOffset + dy));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
