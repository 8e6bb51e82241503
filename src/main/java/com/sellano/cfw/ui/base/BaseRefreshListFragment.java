/*
 * Fragment version of the paginated refresh list, set up from initView instead of initData. It
 * wires FragmentRefreshListener and FragmentLoadMoreListener, and both call back into loadData.
 * loadData requests page 1 on refresh or page + 1 on load-more, in pages of 10, and subscribes a
 * RefreshListLoadCallback. Subclasses can override the layout manager and the empty layout. page
 * and loadedCount are package-private, so helper classes in this package can read and update them.
 */
package com.sellano.cfw.ui.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.BaseListResp;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.local.EmptyLayoutBean;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.ui.RecyclerViewHelper;
import app.common.RxSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 参与控制刷新的数据，需要自己处理，因为加载数据index等无法简单的加以封装
 *
 * @param <K> api接口返回的数据
 * @param <T> adapter使用的数据类型
 */
public abstract class BaseRefreshListFragment<K, T> extends BaseFragment {
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;

    /**
     * 已加载次数
     */
    int page;
    int loadedCount;//已加载个数，注意是已加载，而非列表的总长度
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    public BaseQuickAdapter<T, BaseViewHolder> adapter;

    private void initRecyclerView() {
        RecyclerViewHelper.setupRecyclerView(rvRefreshList);
    }

    /**
     * Has the same effect as setCurrentPage.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setEmptyView() {
        EmptyLayoutBean layoutBean = createEmptyLayout();
        // When createEmptyLayout returns null, which it does by default, the default no-data
        // layout is used.
        if (layoutBean != null) {
            RecyclerViewHelper.setEmptyView(adapter, rvRefreshList, layoutBean);
        } else {
            RecyclerViewHelper.setEmptyView(adapter, rvRefreshList, createDefaultEmptyLayout());
        }
    }

    /**
     * 获取当前页码
     */
    public int getPage() {
        return page;
    }

    protected RecyclerView getRecyclerView() {
        return rvRefreshList;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return srlRefresh;
    }

    protected EmptyLayoutBean createDefaultEmptyLayout() {
        return new EmptyLayoutBean(R.drawable.ic_none_data, getString(R.string.text_none_data));
    }

    protected EmptyLayoutBean createEmptyLayout() {
        return null;
    }

    /**
     * 初始化列表，使用前注意调用
     */
    protected void initRefreshList() {
        FragmentRefreshListener listener = new FragmentRefreshListener(this);
        RecyclerViewHelper.setupSwipeRefresh(srlRefresh, listener);
        refreshListener = listener;
        //列表部分
        rvRefreshList.setLayoutManager(createLayoutManager());
        adapter = createAdapter();
        adapter.bindToRecyclerView(rvRefreshList);
        adapter.closeLoadAnimation();
        adapter.setUpFetchEnable(false);
        adapter.setOnItemClickListener(createItemClickListener());

        adapter.setOnLoadMoreListener(new FragmentLoadMoreListener(this), rvRefreshList);
        initRecyclerView();
        onRefreshListInit();
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    protected void refresh() {
        // setRefreshing(true) does not call the listener, so onRefresh is called directly; if the
        // spinner is already on while load-more runs, it is hidden instead.
        if (!srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(true);
            refreshListener.onRefresh();
        } else if (adapter.isLoading()) {
            srlRefresh.setRefreshing(false);
        }
    }


    /**
     * 初始化列表之后，一些额外的可能的设置
     */
    protected void onRefreshListInit() {
    }

    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    @Override
    protected void initView(Bundle savedInstanceState, View root) {
        initRefreshList();
    }

    /**
     * 创建点击监听
     */
    public abstract BaseQuickAdapter.OnItemClickListener createItemClickListener();

    /**
     * 网络加载数据
     *
     * @param page 要加载的页码
     * @param size 每页的个数
     * @return 返回序列化的数据
     */
    public abstract io.reactivex.Observable<RespData<K>> requestData(int page, int size);


    /**
     * 加载数据，并执行相关操作
     *
     * @param refresh 是否下拉刷新
     */
    protected void loadData(boolean refresh) {
        // Example: with page 2, load-more requests page 3 with size 10, while a refresh requests
        // page 1; page is not updated here.
        io.reactivex.Observable<RespData<K>> loadDataApi = requestData(refresh ? 1 : page + 1, 10);
        if (loadDataApi != null) {
            loadDataApi
                    .compose(RxSchedulers.doOnSubscribe(new ShowLoadingConsumer(this)))
                    .subscribe(new RefreshListLoadCallback(this, refresh));
        } else {
            // With no request, the load is ended as empty: a refresh clears the list and shows the
            // empty view, and a load-more appends nothing.
            setListData(refresh, null);
            RecyclerViewHelper.finishLoading(srlRefresh, adapter, true, false);
        }
    }

    protected void onPostLoad() {
    }

    protected void onRefreshStateChanged(boolean refreshing, boolean loadEnd) {
    }

    public abstract RefreshListDataPack<T> buildDataPack(boolean refresh, RespData<K> respData);

    /**
     * 包装之后的数据更新方法，如果需要定制相关操作，可以自己实现此方法
     */
    protected void setListData(boolean refresh, List<T> newData) {
        if (refresh) {
            // Refresh replaces all items, then sets the empty view so it appears when the new data
            // is empty.
            adapter.setNewData(newData);
            setEmptyView();
        } else {
            // A null page becomes an empty list, so the append adds nothing.
            adapter.addData(newData == null ? new ArrayList<T>(0) : newData);

        }
    }

    /**
     * 设置加载的页码
     */
    public void setCurrentPage(int page) {
        this.page = page;
    }

    /**
     * 查看是否还有更多数据需要加载，默认根据list来判断，子类可以自行实现额外的判断
     */
    protected boolean checkLoadEnd(RefreshListDataPack<T> dataPack) {
        // Example: with total_count "40", loadedCount 40 ends the list and 30 does not; an
        // oldCount of 0 or less also ends it. A total that fails to parse is ignored in favor of
        // the count-based check.
        if (dataPack.getRespData() != null && dataPack.getRespData().getData() instanceof BaseListResp) {
            try {
                return dataPack.getOldCount() <= 0 || loadedCount >= Integer.parseInt(((BaseListResp) dataPack.getRespData().getData()).getTotal_count());
            } catch (Exception e) {
            }
        }
        return RecyclerViewHelper.isLastPageByCount(dataPack.getOldCount());
    }

    /**
     * Empty hook that subclasses can override.
     */
    protected void onDisposableAdded(Disposable disposable) {
    }
}
