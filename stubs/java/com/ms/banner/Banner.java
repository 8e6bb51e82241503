// Stand-in for com.ms.banner's Banner (not served): a ViewPager of pages made by a holder, with dot indicators and auto play.
package com.ms.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout indicator;
    private final List<View> views = new ArrayList<>();
    private List pages = new ArrayList();
    private BannerViewHolder holder;
    private OnBannerClickListener clickListener;
    private int style = 1, selectedRes, unselectedRes, current;
    private boolean prepared, started;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (views.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % views.size());
            postDelayed(this, 3000);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(-1, -1));
        indicator = new LinearLayout(context);
        int pad = dp(8);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(-1, -2, Gravity.BOTTOM));
        setIndicatorGravity(6);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                showSelected();
            }
        });
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    /** 0 hides the indicator, any other style shows one dot per page. */
    public Banner setBannerStyle(int style) {
        this.style = style;
        return this;
    }

    /** 5 left, 6 centre, 7 right. */
    public Banner setIndicatorGravity(int gravity) {
        indicator.setGravity((gravity == 5 ? Gravity.START : gravity == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL) | Gravity.CENTER_VERTICAL);
        return this;
    }

    public Banner setIndicatorRes(int selected, int unselected) {
        selectedRes = selected;
        unselectedRes = unselected;
        return this;
    }

    public Banner setCurrentPage(int page) {
        current = page;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            pager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        clickListener = listener;
        return this;
    }

    public Banner setPages(List pages, BannerViewHolder holder) {
        this.pages = pages == null ? new ArrayList() : pages;
        this.holder = holder;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    /** Makes the pages from the holder, shows them from the current page on and starts auto play. */
    public Banner start() {
        views.clear();
        indicator.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            View v = holder.createView(getContext(), i, pages.get(i));
            final int position = i;
            v.setOnClickListener(c -> {
                if (clickListener != null) clickListener.onBannerClick(pages, position);
            });
            views.add(v);
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = selectedRes != 0 ? new LinearLayout.LayoutParams(-2, -2) : new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(dot, lp);
        }
        indicator.setVisibility(style != 0 && views.size() > 1 ? VISIBLE : GONE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View v = views.get(position);
                if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        current = Math.max(0, Math.min(current, views.size() - 1));
        pager.setCurrentItem(current, false);
        showSelected();
        prepared = true;
        startAutoPlay();
        return this;
    }

    private void showSelected() {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ImageView dot = (ImageView) indicator.getChildAt(i);
            if (selectedRes != 0) {
                dot.setImageResource(i == current ? selectedRes : unselectedRes);
            } else {
                GradientDrawable d = new GradientDrawable();
                d.setShape(GradientDrawable.OVAL);
                d.setColor(i == current ? 0xffffffff : 0x88ffffff);
                dot.setImageDrawable(d);
            }
        }
    }

    public void startAutoPlay() {
        removeCallbacks(next);
        postDelayed(next, 3000);
        started = true;
    }

    public void stopAutoPlay() {
        removeCallbacks(next);
        started = false;
    }

    public boolean isStart() {
        return started;
    }

    public boolean isPrepare() {
        return prepared;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (started && action == MotionEvent.ACTION_DOWN) removeCallbacks(next);
        if (started && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) startAutoPlay();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
