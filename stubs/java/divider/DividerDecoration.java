// Stand-in for DividerDecoration (package divider, not served): draws a drawable between the rows of a vertical list or the columns of a horizontal one.
package divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Builder b;

    DividerDecoration(Builder b) {
        this.b = b;
    }

    private int size() {
        return b.divider == null ? 0 : Math.max(0, b.orientation == 1 ? b.divider.getIntrinsicHeight() : b.divider.getIntrinsicWidth());
    }

    private boolean before(int position) {
        return position == 0 && b.first;
    }

    private boolean after(int position, RecyclerView parent) {
        return position != parent.getAdapter().getItemCount() - 1 || b.last;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int p = parent.getChildAdapterPosition(view), s = size(), start = before(p) ? s : 0, end = p >= 0 && after(p, parent) ? s : 0;
        if (b.orientation == 1) outRect.set(0, start, 0, end);
        else outRect.set(start, 0, end, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int s = size();
        if (s == 0) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            int p = parent.getChildAdapterPosition(v);
            if (p < 0) continue;
            if (before(p)) draw(c, v, -s);
            if (after(p, parent)) draw(c, v, b.orientation == 1 ? v.getHeight() : v.getWidth());
        }
    }

    private void draw(Canvas c, View v, int at) {
        int s = size();
        if (b.orientation == 1) b.divider.setBounds(v.getLeft(), v.getTop() + at, v.getRight(), v.getTop() + at + s);
        else b.divider.setBounds(v.getLeft() + at, v.getTop(), v.getLeft() + at + s, v.getBottom());
        b.divider.draw(c);
    }

    public static class Builder {
        final int orientation;
        boolean first, last;
        Drawable divider;

        /** orientation: 1 vertical list (dividers between rows), 0 horizontal. */
        public Builder(int orientation) {
            this.orientation = orientation;
        }

        public Builder showFirstDivider(boolean show) {
            first = show;
            return this;
        }

        public Builder showLastDivider(boolean show) {
            last = show;
            return this;
        }

        /** null draws nothing and leaves no gap. */
        public Builder setDivider(Drawable divider) {
            this.divider = divider;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(this);
        }
    }
}
