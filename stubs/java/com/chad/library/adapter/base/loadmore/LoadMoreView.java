// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the load-more footer and its
// state. By default the footer is built in code (spinner, "failed, tap to retry", "no more"); a
// subclass may give its own layout through getLayoutId() and the three view id getters.
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The library's LoadMoreView is abstract and every subclass names its own layout and view ids;
 * this one also works as is, building a default footer in code.
 */
public class LoadMoreView {
    public static final int STATUS_DEFAULT = 1, STATUS_LOADING = 2, STATUS_FAIL = 3, STATUS_END = 4;
    private int status = STATUS_DEFAULT;
    private final int[] ids = {View.generateViewId(), View.generateViewId(), View.generateViewId()};

    public void setLoadMoreStatus(int status) {
        this.status = status;
    }

    public int getLoadMoreStatus() {
        return status;
    }

    /** 0: the footer is built in code. */
    public int getLayoutId() {
        return 0;
    }

    protected int getLoadingViewId() {
        return ids[0];
    }

    protected int getLoadFailViewId() {
        return ids[1];
    }

    protected int getLoadEndViewId() {
        return ids[2];
    }

    public View createView(ViewGroup parent) {
        Context c = parent.getContext();
        if (getLayoutId() != 0) return LayoutInflater.from(c).inflate(getLayoutId(), parent, false);
        int pad = (int) (12 * c.getResources().getDisplayMetrics().density);
        FrameLayout footer = new FrameLayout(c);
        footer.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        footer.setPadding(pad, pad, pad, pad);
        LinearLayout spinning = new LinearLayout(c);
        spinning.setGravity(Gravity.CENTER);
        spinning.addView(new ProgressBar(c, null, android.R.attr.progressBarStyleSmall));
        spinning.addView(text(c, "加载中…"));
        View[] parts = {spinning, text(c, "加载失败，点击重试"), text(c, "没有更多了")};
        for (int i = 0; i < 3; i++) {
            parts[i].setId(ids[i]);
            footer.addView(parts[i], -1, -2);
        }
        return footer;
    }

    private static TextView text(Context c, String s) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setGravity(Gravity.CENTER);
        t.setPadding(16, 0, 0, 0);
        return t;
    }

    /** Shows the part of the footer that matches the state; the default state shows none. */
    public void convert(BaseViewHolder holder) {
        holder.setGone(getLoadingViewId(), status == STATUS_LOADING)
                .setGone(getLoadFailViewId(), status == STATUS_FAIL)
                .setGone(getLoadEndViewId(), status == STATUS_END);
    }
}
