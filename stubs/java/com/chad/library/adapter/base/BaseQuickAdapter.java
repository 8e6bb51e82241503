// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): a RecyclerView adapter over a
// list whose rows a subclass binds in convert(), with a header, an empty view, a load-more footer
// and item / child click listeners. Rows: [header] then the data (or the empty view) then [footer].
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER = 0x10000111, LOADING = 0x10000222, EMPTY = 0x10000555;

    public Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private RecyclerView recyclerView;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private OnItemClickListener itemClick;
    private OnItemChildClickListener childClick;
    private RequestLoadMoreListener loadMoreListener;
    private LoadMoreView loadMoreView = new LoadMoreView();
    private boolean loadMoreEnable, loading, endGone;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    int layoutOf(int viewType) {
        return layoutResId;
    }

    int typeOf(int position) {
        return 0;
    }

    public List<T> getData() {
        return mData;
    }

    /** The item at a data position (headers not counted), or null outside the list. */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (loadMoreListener != null) {
            loadMoreEnable = true;
            loading = endGone = false;
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        int start = mData.size();
        mData.addAll(data);
        if (start == 0) notifyDataSetChanged();
        else notifyItemRangeInserted(start + getHeaderLayoutCount(), data.size());
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        if (mData.size() == 1) notifyDataSetChanged();
        else notifyItemInserted(position + getHeaderLayoutCount());
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) notifyDataSetChanged();
        else notifyItemRemoved(position + getHeaderLayoutCount());
    }

    private LinearLayout headerLayout(View v) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(v.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
        return headerLayout;
    }

    public void addHeaderView(View header) {
        headerLayout(header).addView(header);
        notifyDataSetChanged();
    }

    /** Puts the view first in the header, in place of the first header view if there is one. */
    public void setHeaderView(View header) {
        LinearLayout h = headerLayout(header);
        if (h.getChildCount() > 0) h.removeViewAt(0);
        h.addView(header, 0);
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    /** Shown (below the header) in place of the rows while the data is empty. */
    public void setEmptyView(View emptyView) {
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, lp == null ? -1 : lp.height));
        }
        emptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void bindToRecyclerView(RecyclerView rv) {
        recyclerView = rv;
        rv.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** Rows are never animated in here, so there is nothing to switch off. */
    public void closeLoadAnimation() {
    }

    /** Loading earlier items at the top is not offered; callers only turn it off. */
    public void setUpFetchEnable(boolean enable) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClick = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return itemClick;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClick = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return childClick;
    }

    /** The listener is called when the footer after the last row comes into view. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView rv) {
        loadMoreListener = listener;
        loadMoreEnable = true;
        loading = endGone = false;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        if (recyclerView == null) recyclerView = rv;
        notifyDataSetChanged();
    }

    public void setLoadMoreView(LoadMoreView view) {
        loadMoreView = view;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setEnableLoadMore(boolean enable) {
        int old = loadMoreCount();
        loadMoreEnable = enable;
        footerChanged(old);
    }

    /** This page is in; the next one is asked for when the footer shows again. */
    public void loadMoreComplete() {
        loadState(LoadMoreView.STATUS_DEFAULT, false);
    }

    /** No more pages: the footer says so, or goes away if gone is true. */
    public void loadMoreEnd(boolean gone) {
        loadState(LoadMoreView.STATUS_END, gone);
    }

    /** The page failed: the footer offers a retry on tap. */
    public void loadMoreFail() {
        loadState(LoadMoreView.STATUS_FAIL, false);
    }

    private void loadState(int status, boolean gone) {
        int old = loadMoreCount();
        loading = false;
        endGone = gone;
        loadMoreView.setLoadMoreStatus(status);
        footerChanged(old);
    }

    private int loadMoreCount() {
        return loadMoreListener == null || !loadMoreEnable || endGone || mData.isEmpty() ? 0 : 1;
    }

    private void footerChanged(int old) {
        int now = loadMoreCount(), pos = getHeaderLayoutCount() + mData.size();
        if (old == now) {
            if (now == 1) notifyItemChanged(pos);
        } else if (now == 1) notifyItemInserted(pos);
        else notifyItemRemoved(pos);
    }

    private boolean showsEmpty() {
        return mData.isEmpty() && emptyLayout != null;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + (showsEmpty() ? 1 : mData.size() + loadMoreCount());
    }

    @Override
    public int getItemViewType(int position) {
        position -= getHeaderLayoutCount();
        if (position < 0) return HEADER;
        if (showsEmpty()) return EMPTY;
        return position < mData.size() ? typeOf(position) : LOADING;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View v;
        if (viewType == HEADER) v = headerLayout;
        else if (viewType == EMPTY) v = emptyLayout;
        else if (viewType == LOADING) v = loadMoreView.createView(parent);
        else {
            int res = layoutOf(viewType);
            // A layout id of 0 gives an empty View here, where the library's inflation of an
            // unknown layout throws.
            v = res == 0 ? new View(mContext) : LayoutInflater.from(mContext).inflate(res, parent, false);
        }
        // Every subclass here binds with BaseViewHolder itself.
        K holder = (K) new BaseViewHolder(v);
        // Only a plain BaseViewHolder is built, unlike the library, which creates the adapter's
        // own holder subclass through reflection when K names one.
        holder.adapter = this;
        if (viewType == LOADING) {
            v.setOnClickListener(c -> {
                if (loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_FAIL) {
                    loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                    notifyItemChanged(holder.getLayoutPosition());
                }
            });
        } else if (viewType != HEADER && viewType != EMPTY) {
            v.setOnClickListener(c -> {
                if (itemClick != null) itemClick.onItemClick(this, c, holder.getLayoutPosition() - getHeaderLayoutCount());
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOADING) {
            if (loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_DEFAULT && !loading) {
                loading = true;
                loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
                RequestLoadMoreListener l = loadMoreListener;
                holder.itemView.post(l::onLoadMoreRequested);
            }
            loadMoreView.convert(holder);
        } else if (type != HEADER && type != EMPTY) {
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        recyclerView = rv;
        mContext = rv.getContext();
        if (rv.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) rv.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    return type == HEADER || type == EMPTY || type == LOADING ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
