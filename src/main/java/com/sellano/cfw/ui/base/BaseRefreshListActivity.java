/*
 * Paginated list screen with pull-to-refresh and load-more, built on a SwipeRefreshLayout and a
 * BaseQuickAdapter. initData calls initRefreshList, which wires a RefreshListener and a
 * RefreshListLoadMoreListener and gets its adapter from createAdapter. Both paths go through
 * loadData, which asks the subclass's requestData for page 1 on refresh or page + 1 otherwise, in
 * pages of 10. It subscribes a RefreshListCallback to the result. page and loadedCount are
 * package-private, so the helper classes in this package that receive the activity can read and
 * update them.
 */
package com.sellano.cfw.ui.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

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

/**
 * 包含了处理刷新列表的各种数据逻辑
 *
 * @param <K> api接口返回的数据
 * @param <T> adapter使用的数据类型
 */
public abstract class BaseRefreshListActivity<K, T> extends BaseWithTitleActivity {
    /**
     * Package-private so the generated view binding can assign it directly.
     */
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;

    /**
     * 已加载次数
     */
    int page;
    /**
     * checkLoadEnd compares this against the server's total_count.
     */
    int loadedCount;//已加载个数，注意是已加载，而非列表的总长度
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    public BaseQuickAdapter<T, BaseViewHolder> adapter;

    private void initRecyclerView() {
        RecyclerViewHelper.setupRecyclerView(rvRefreshList);
    }

    protected EmptyLayoutBean createEmptyLayout() {
        return new EmptyLayoutBean(R.drawable.ic_none_data, getString(R.string.text_none_data));
    }

    /**
     * 初始化列表，使用前注意调用
     */
    protected void initRefreshList() {
        RefreshListener listener = new RefreshListener(this);
        RecyclerViewHelper.setupSwipeRefresh(srlRefresh, listener);
        // Kept so that refresh and triggerRefresh can call the same listener from code.
        refreshListener = listener;
        //列表部分
        rvRefreshList.setLayoutManager(new LinearLayoutManager(this));
        adapter = createAdapter();
        adapter.bindToRecyclerView(rvRefreshList);
        adapter.closeLoadAnimation();
        // Turns off item load animation and pull-up fetching, so only swipe refresh and bottom
        // load-more drive loading.
        adapter.setUpFetchEnable(false);
        adapter.setOnItemClickListener(createItemClickListener());

        adapter.setOnLoadMoreListener(new RefreshListLoadMoreListener(this), rvRefreshList);
        initRecyclerView();
        onRefreshListInit();
    }

    public void refresh() {
        // SwipeRefreshLayout.setRefreshing(true) does not notify the listener, so onRefresh is
        // called directly; if a refresh is already showing while load-more is running, the spinner
        // is hidden instead.
        if (!srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(true);
            refreshListener.onRefresh();
        } else if (adapter.isLoading()) {
            srlRefresh.setRefreshing(false);
        }
    }

    protected void triggerRefresh() {
        // Starts the same refresh logic without showing the spinner first.
        refreshListener.onRefresh();
    }

    protected void setEmptyView() {
        RecyclerViewHelper.setEmptyView(adapter, rvRefreshList, createEmptyLayout());
    }

    public int getPage() {
        return page;
    }

    public RecyclerView getRecyclerView() {
        return rvRefreshList;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return srlRefresh;
    }

    /**
     * 初始化列表之后，一些额外的可能的设置
     */
    protected void onRefreshListInit() {
    }

    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    @Override
    protected void initData(Bundle savedInstanceState) {
        initRefreshList();
    }

    /**
     * 创建点击监听
     */
    public abstract BaseQuickAdapter.OnItemClickListener createItemClickListener();

    public abstract io.reactivex.Observable<RespData<K>> requestData(int page, int size);

    /**
     * 加载数据，并执行相关操作
     *
     * @param refresh 是否下拉刷新
     */
    protected void loadData(boolean refresh) {
        // Example: with page 3, load-more asks for page 4 with size 10, while a refresh always
        // asks for page 1; page itself is not changed here.
        io.reactivex.Observable<RespData<K>> loadDataApi = requestData(refresh ? 1 : page + 1, 10);
        if (loadDataApi != null) {
            loadDataApi
                    .compose(RxSchedulers.doOnSubscribe(new RefreshListDisposeConsumer(this)))
                    .subscribe(new RefreshListCallback(this, refresh));
        } else {
            // With no request, the load is ended with no data: a refresh empties the list and
            // shows the empty view, and a load-more appends nothing.
            finishLoading(refresh);
        }
    }

    protected void onPostLoad() {
    }

    protected void onRefreshStateChanged(boolean refreshing, boolean loadEnd) {
    }

    protected void onDataReceived(boolean refresh, RespData<K> respData) {
    }

    public abstract RefreshListDataPack<T> buildDataPack(boolean refresh, RespData<K> respData);

    /**
     * 包装之后的数据更新方法，如果需要定制相关操作，可以自己实现此方法
     */
    protected void setListData(boolean refresh, List<T> newData) {
        if (refresh) {
            // Refresh replaces all items, then installs the empty view so it appears when the new
            // data is empty.
            adapter.setNewData(newData);
            setEmptyView();
        } else {
            // A null page is replaced by an empty list, so the append adds nothing.
            adapter.addData(newData == null ? new ArrayList<T>(0) : newData);
        }
    }

    protected void finishLoading(boolean refresh) {
        setListData(refresh, null);
        RecyclerViewHelper.finishLoading(srlRefresh, adapter, true, false);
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
        // Example: with total_count "25", loadedCount 30 means the end and 20 does not; an
        // oldCount of 0 or less also means the end. A total that does not parse is ignored and the
        // count-based check below decides.
        if (dataPack.getRespData() != null && dataPack.getRespData().getData() instanceof BaseListResp) {
            try {
                return dataPack.getOldCount() <= 0 || loadedCount >= Integer.parseInt(((BaseListResp) dataPack.getRespData().getData()).getTotal_count());
            } catch (Exception e) {
            }
        }
        return RecyclerViewHelper.isLastPageByCount(dataPack.getOldCount());
    }
}
