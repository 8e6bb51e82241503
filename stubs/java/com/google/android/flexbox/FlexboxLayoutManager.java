// Stand-in for Flexbox's FlexboxLayoutManager (com.google.android.flexbox, not served for the support RecyclerView): lays items out in rows that wrap, and scrolls vertically.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Every item is added and laid out on each pass. The library's manager recycles rows that are off
 * screen, but this stub never does.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int direction, wrap, alignItems = 4, scroll, contentHeight;

    public FlexboxLayoutManager(Context context) {
    }

    /** Flex direction: 0 row, 1 row reversed (right to left). */
    public void setFlexDirection(int direction) {
        // Flexbox's column directions, 2 and 3, fall through to a plain left-to-right row here.
        this.direction = direction;
        requestLayout();
    }

    /** Flex wrap: 0 keeps one line, 1 wraps to a new row when an item no longer fits. */
    public void setFlexWrap(int wrap) {
        // Wrap reverse, 2, wraps here just like 1, without reversing the order of the rows.
        this.wrap = wrap;
        requestLayout();
    }

    /** Align items: 0 tops of a row, 1 bottoms, 2 centres, 4 stretches each item to its row's height. */
    public void setAlignItems(int alignItems) {
        // Baseline, 3, is placed at the row's top here, the same as 0.
        this.alignItems = alignItems;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft(), right = getWidth() - getPaddingRight(), x = left, y = getPaddingTop(), lineH = 0, start = 0;
        int n = state.getItemCount();
        for (int i = 0; i <= n; i++) {
            View v = null;
            int w = 0;
            if (i < n) {
                v = recycler.getViewForPosition(i);
                addView(v);
                measureChildWithMargins(v, 0, 0);
                w = getDecoratedMeasuredWidth(v) + margins(v, true);
            }
            if (i == n || (wrap != 0 && x > left && x + w > right)) {
                layoutLine(start, i, y, lineH);
                if (i == n) break;
                y += lineH;
                x = left;
                lineH = 0;
                start = i;
            }
            x += w;
            lineH = Math.max(lineH, getDecoratedMeasuredHeight(v) + margins(v, false));
        }
        contentHeight = y + lineH + getPaddingBottom();
        scroll = Math.max(0, Math.min(scroll, contentHeight - getHeight()));
        offsetChildrenVertical(-scroll);
    }

    private static int margins(View v, boolean horizontal) {
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) v.getLayoutParams();
        return horizontal ? p.leftMargin + p.rightMargin : p.topMargin + p.bottomMargin;
    }

    /** Places the children from index from (inclusive) to to (exclusive) on one row at top y. */
    private void layoutLine(int from, int to, int y, int lineH) {
        int x = getPaddingLeft();
        for (int c = from; c < to; c++) {
            View v = getChildAt(c);
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) v.getLayoutParams();
            int h = getDecoratedMeasuredHeight(v), room = lineH - h - p.topMargin - p.bottomMargin;
            if (alignItems == 4 && room > 0) {
                v.measure(View.MeasureSpec.makeMeasureSpec(v.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(v.getMeasuredHeight() + room, View.MeasureSpec.EXACTLY));
                h += room;
            }
            int top = y + p.topMargin + (alignItems == 1 ? room : alignItems == 2 ? room / 2 : 0);
            int w = getDecoratedMeasuredWidth(v), l = x + p.leftMargin;
            if (direction == 1) l = getWidth() - getPaddingRight() - (l - getPaddingLeft()) - w;
            layoutDecorated(v, l, top, l + w, top + h);
            x += w + p.leftMargin + p.rightMargin;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int d = Math.max(-scroll, Math.min(dy, Math.max(0, contentHeight - getHeight()) - scroll));
        scroll += d;
        offsetChildrenVertical(-d);
        return d;
    }
}
