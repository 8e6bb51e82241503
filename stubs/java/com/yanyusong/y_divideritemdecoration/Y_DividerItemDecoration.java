// Stand-in for Y_DividerItemDecoration (not served): leaves room for and draws the side lines that getDivider(position) gives each item.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final float density;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /** The divider of the item at position, or null for none. */
    public abstract Y_Divider getDivider(int position);

    private int px(Y_Divider d, int side, int i) {
        return d != null && d.shown[side] ? (int) (d.size[side][i] * density) : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Y_Divider d = getDivider(((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition());
        // The top offset is always 0 here because this stub has no top line, whereas the library
        // can leave room for, and draw, a line above each item.
        outRect.set(px(d, 0, 0), 0, px(d, 1, 0), px(d, 2, 0));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            Y_Divider d = getDivider(((RecyclerView.LayoutParams) v.getLayoutParams()).getViewLayoutPosition());
            if (d == null) continue;
            int l = v.getLeft(), t = v.getTop(), r = v.getRight(), b = v.getBottom();
            line(c, d, 0, l - px(d, 0, 0), t + px(d, 0, 1), l, b - px(d, 0, 2));
            line(c, d, 1, r, t + px(d, 1, 1), r + px(d, 1, 0), b - px(d, 1, 2));
            line(c, d, 2, l + px(d, 2, 1), b, r - px(d, 2, 2), b + px(d, 2, 0));
        }
    }

    private void line(Canvas c, Y_Divider d, int side, int l, int t, int r, int b) {
        if (!d.shown[side]) return;
        paint.setColor(d.color[side]);
        c.drawRect(l, t, r, b, paint);
    }
}
