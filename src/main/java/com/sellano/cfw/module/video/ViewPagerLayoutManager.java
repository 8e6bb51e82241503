package com.sellano.cfw.module.video;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Linear layout that shows one item per screen: a PagerSnapHelper stops every swipe on a whole
 * page, and the page events go to the OnPageScrollListener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnPageScrollListener listener;
    private RecyclerView recyclerView;
    private boolean initDone;
    // Sign of the last scroll step: positive moves towards later pages.
    private int drift;
    /**
     * Position of the last reported page. It is -1 until the first layout sets it to the first
     * child's position.
     */
    private int selected = -1;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnPageScrollListener(OnPageScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // The snap helper needs the RecyclerView, so it is attached here rather than in the
        // constructor.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
        // Cleared so page release events stop once the list is detached. The snap helper is left
        // attached.
        recyclerView = null;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Fired once, at the first layout that has a page to show; posted, so the listener may
        // start playback outside the layout pass.
        if (!initDone && getChildCount() > 0 && recyclerView != null) {
            // Set before posting, so another layout pass before the post runs cannot queue a
            // second onInitComplete.
            initDone = true;
            // Records the first page, so an idle scroll that settles back on it is not reported as
            // a new selection.
            selected = getPosition(getChildAt(0));
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // Checked inside run because the listener can be set or cleared before the
                    // posted task executes.
                    if (listener != null) {
                        listener.onInitComplete();
                    }
                }
            });
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            // findSnapView returns the page the swipe settled on. It returns null when there are
            // no children, so an empty list reports nothing.
            View page = snapHelper.findSnapView(this);
            if (page != null) {
                int position = getPosition(page);
                // With 10 items, only position 9 is the bottom.
                boolean isBottom = position == getItemCount() - 1;
                // A swipe that ends on the same page is reported only at the end of the list.
                if (position != selected || isBottom) {
                    selected = position;
                    listener.onPageSelected(position, isBottom);
                }
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the sign is used later. A positive dy scrolls towards later pages, that is, the
        // finger moves up in a vertical list.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (listener != null && recyclerView != null) {
            // drift starts at 0 and the test is >= 0, so a page that detaches before any scroll
            // counts as next. getChildAdapterPosition can return NO_POSITION (-1) for a removed
            // item.
            listener.onPageRelease(drift >= 0, recyclerView.getChildAdapterPosition(view));
        }
    }
}
