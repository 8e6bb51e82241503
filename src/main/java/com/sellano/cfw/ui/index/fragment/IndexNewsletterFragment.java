/*
 * Shows a refreshable newsletter feed. It refreshes the first time it becomes visible, and
 * requestData fetches a page of search results for a fixed column id. buildDataPack turns each
 * result into a list pack and inserts a date header pack whenever the date changes. When more rows
 * load, the date of the last shown row seeds the comparison, so a page that continues the same day
 * adds no second header. Child-view taps go to IndexNewsletterClickListener, and whole rows get no
 * click handler.
 */
package com.sellano.cfw.ui.index.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.IndexNewsLetterPack;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.SearchListResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.index.adapter.IndexNewsletterAdapter;
import app.api.ApiClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import divider.DividerDecoration;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class IndexNewsletterFragment extends BaseRefreshListFragment<SearchListResp, IndexNewsLetterPack> {

    /**
     * The arguments bundle is empty because the fragment takes no parameters.
     */
    public static IndexNewsletterFragment newInstance() {
        IndexNewsletterFragment fragment = new IndexNewsletterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public BaseQuickAdapter<IndexNewsLetterPack, BaseViewHolder> createAdapter() {
        return new IndexNewsletterAdapter();
    }

    @Override
    protected void onRefreshListInit() {
        super.onRefreshListInit();

        final RecyclerView recyclerView = getRecyclerView();
        // Dividers appear after rows and after the last row, but not before the first.
        DividerDecoration.Builder itemDecoration = new DividerDecoration.Builder(1);
        itemDecoration.showFirstDivider(false);
        itemDecoration.showLastDivider(true);
        itemDecoration.setDivider(null);
        recyclerView.addItemDecoration(itemDecoration.build());
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        refresh();
    }

    @Override
    public Observable<RespData<SearchListResp>> requestData(int position, int requestCount) {
        // position and requestCount are passed through unchanged as the paging values of the
        // search call.
        return ApiClient.getService().searchList("2393", null, position, requestCount);
    }

    @Override
    public RefreshListDataPack<IndexNewsLetterPack> buildDataPack(boolean isRefresh, RespData<SearchListResp> resp) {
        // A missing payload or list gives the empty pack from RefreshListDataPack.init() instead
        // of failing.
        if (resp.getData() == null || resp.getData().getData_list() == null) {
            return RefreshListDataPack.init();
        }

        // The capacity is sized to the result count; header packs may push the list past it.
        final List<IndexNewsLetterPack> packs = new ArrayList<>(resp.getData().getData_list().size());
        String dateInfo = null;

        // when loading more, continue from the date of the last item already shown
        if (!isRefresh && adapter.getData().size() > 0) {
            IndexNewsLetterPack pack = adapter.getItem(adapter.getData().size() - 1);
            if (pack != null && pack.getDataBean() != null && pack.getDataBean().getDate_info() != null) {
                dateInfo = pack.getDataBean().getDate_info().getDate_info();
            }
        }

        // Example: results dated A, A, B with dateInfo null give header A, item, item, header B,
        // item, which is five packs. The count passed below is still the three raw results, so
        // paging counts server items and not headers.
        for (TabDataBean bean : resp.getData().getData_list()) {
            // insert a date header whenever the date changes
            if (bean.getDate_info() != null && bean.getDate_info().getDate_info() != null && !bean.getDate_info().getDate_info().equals(dateInfo)) {
                // Items with no date never add a header and leave dateInfo unchanged, so the next
                // dated item is compared with the last date seen.
                dateInfo = bean.getDate_info().getDate_info();
                packs.add(new IndexNewsLetterPack(getString(R.string.text_tow_value_space_format, bean.getDate_info().getDate_info(), bean.getDate_info().getWeekday() != null ? bean.getDate_info().getWeekday() : ""), String.valueOf(bean.getDate_info().getDay())));
            }
            packs.add(new IndexNewsLetterPack(bean));
        }
        return new RefreshListDataPack<>(resp, resp.getData().getData_list().size(), packs);
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        // Registers the child-click listener here as a side effect; returning null leaves whole
        // rows without an item click handler.
        adapter.setOnItemChildClickListener(new IndexNewsletterClickListener(this));
        return null;
    }
}
