package app.ui;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.ApiHelper;
import app.ui.dialog.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellano.cfw.bean.local.EmptyLayoutBean;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.common.adapter.TabFragmentPagerAdapter;

import java.util.List;

/**
 * Set-up and state helpers for the lists (RecyclerView + BaseQuickAdapter + SwipeRefreshLayout)
 * and the tab pagers of the screens. Load state: every variant ends the load-more footer when "end"
 * is true; a failure shows the retry footer.
 */
public class RecyclerViewHelper {

    /** Pages are asked for 10 items at a time; a shorter page is the last one (true). */
    public static boolean isLastPageByCount(int count) {
        // A full page of 10 is never the last one, even if nothing follows; the next, shorter page
        // (even an empty one) ends the list.
        return count < 10;
    }

    public static void finishLoadMore(BaseQuickAdapter<?, ?> adapter, boolean end, boolean failed) {
        // Failure wins over end, so a failed last page still shows the retry footer.
        if (failed) {
            adapter.loadMoreFail();
        } else if (!end) {
            adapter.loadMoreComplete();
        } else {
            // With false the end footer stays visible instead of being hidden.
            adapter.loadMoreEnd(false);
        }
    }

    public static void finishLoading(SwipeRefreshLayout refreshLayout, BaseQuickAdapter<?, ?> adapter, boolean end, boolean failed) {
        // Stops the pull spinner whether the load came from a refresh or from load-more.
        refreshLayout.setRefreshing(false);
        finishLoadMore(adapter, end, failed);
    }

    public static void setupSwipeRefresh(SwipeRefreshLayout refreshLayout, SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    /** Rows are changed in place (likes, collects), so the change cross-fade is switched off. */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Only SimpleItemAnimator has this switch; any other animator is left as it was set.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    public static void setupRecyclerView(Context context, RecyclerView recyclerView) {
        setupRecyclerView(recyclerView);
        // Change animations are disabled first, then a vertical divider goes between rows.
        addDivider(context, recyclerView);
    }

    public static void addDivider(Context context, RecyclerView recyclerView) {
        // Every call adds one more decoration, so call it once per list or the dividers double.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    /** A list nested in a row of another list scrolls sideways. */
    public static void initLayoutManager(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public static void setGridManager(Context context, RecyclerView recyclerView, int spanCount) {
        // A spanCount below 1 makes GridLayoutManager throw.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    public static void bindAdapter(BaseQuickAdapter<?, ?> adapter, RecyclerView recyclerView) {
        // Sets this adapter on the list and keeps the list in the adapter for its header, empty
        // and footer views.
        adapter.bindToRecyclerView(recyclerView);
    }

    public static boolean isEmpty(BaseQuickAdapter<?, ?> adapter) {
        // Counts data rows only; headers, footers and the empty view never make it non-empty.
        return adapter.getData().isEmpty();
    }

    /** Redraws the row of a data position (header rows come first). */
    public static void notifyItemChanged(BaseQuickAdapter<?, ?> adapter, RecyclerView recyclerView, int position) {
        // Shifted by the header count: data position 0 with one header redraws adapter row 1.
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    /** The view with the id inside the row at the adapter position, or null if that row is off screen. */
    public static View findChildView(RecyclerView recyclerView, int position, int viewId) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Here position is the adapter position, headers included, unlike in findItemView.
        View row = manager == null ? null : manager.findViewByPosition(position);
        return row == null ? null : row.findViewById(viewId);
    }

    /** The row view of a data position, or null if it is off screen. */
    public static View findItemView(BaseQuickAdapter<?, ?> adapter, RecyclerView recyclerView, int position) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Shifted like notifyItemChanged: data position 2 with one header looks up row 3.
        return manager == null ? null : manager.findViewByPosition(position + adapter.getHeaderLayoutCount());
    }

    /** Empty view as high as the list (match parent). */
    public static void setEmptyView(BaseQuickAdapter<?, ?> adapter, RecyclerView recyclerView, EmptyLayoutBean bean) {
        setEmptyView(adapter, recyclerView, bean, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Empty view (picture above text) of the given height in pixels. */
    public static void setEmptyView(BaseQuickAdapter<?, ?> adapter, RecyclerView recyclerView, EmptyLayoutBean bean, int height) {
        TextView view = new TextView(recyclerView.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.setGravity(Gravity.CENTER);
        // The bean's image goes in the top slot; 0 in the other slots means no drawable there.
        view.setCompoundDrawablesWithIntrinsicBounds(0, bean.getImgRes(), 0, 0);
        view.setText(bean.getText());
        adapter.setEmptyView(view);
    }

    /** Source and time under a news title; special news (tag 11) show the time only. */
    public static void bindTimeText(Context context, boolean special, TabDataBean bean, TextView textView) {
        textView.setText(special ? bean.getPublished_time() : ApiHelper.authorAndTime(bean));
    }

    /** Caps the input at maxLength characters and says so with the tip when more is typed. */
    public static InputFilter[] createLengthFilters(final int maxLength, final String tip, final Context context) {
        return new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // LengthFilter returns null when the input fits whole, otherwise the part that is
                // kept. With maxLength 5 and 4 characters typed, pasting "abc" keeps "a" and shows
                // the tip.
                CharSequence kept = super.filter(source, start, end, dest, dstart, dend);
                if (kept != null) {
                    ToastUtils.showShortToast(context, tip);
                }
                return kept;
            }
        }};
    }

    public static TabFragmentPagerAdapter setupTabPager(ViewPager viewPager, TabLayout tabLayout, FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(fm, fragments, titles);
        viewPager.setAdapter(adapter);
        // Keeps every page alive, e.g. 4 fragments give a limit of 3. With one fragment (or none)
        // the limit is below 1, which ViewPager raises to 1.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        // The tabs are built from the pager adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        return adapter;
    }
}
