/*
 * Shows a paged, pull-to-refresh list of enterprise news that searchList fetches for the page type
 * given to newInstance. The page type travels through the fragment arguments, is read back in
 * onCreate and goes into every request. The base list fragment drives paging and calls
 * buildDataPack to turn each response into adapter rows, and the opening row of the first page
 * gets its own item type. Loading starts the first time the fragment becomes visible, and taps go
 * to EnterpriseNewsClickListener.
 */
package com.sellano.cfw.ui.index.fragment;

import android.os.Bundle;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.IndexEnterpriseNewsPack;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.SearchListResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.index.adapter.IndexEnterpriseNewsAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.ui.RecyclerViewHelper;

public class EnterpriseNewsListFragment extends BaseRefreshListFragment<SearchListResp, IndexEnterpriseNewsPack> {
    private String pageType;

    public static EnterpriseNewsListFragment newInstance(String pageType) {
        EnterpriseNewsListFragment fragment = new EnterpriseNewsListFragment();
        Bundle args = new Bundle();
        args.putString("page_type", pageType);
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
        if (getArguments() != null) {
            pageType = getArguments().getString("page_type");
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        refresh();
    }

    @Override
    protected void onRefreshListInit() {
        super.onRefreshListInit();
        // The divider needs a Context, so it is skipped while the fragment is not attached.
        if (getContext() != null) {
            RecyclerViewHelper.addDivider(getContext(), getRecyclerView());
        }
    }

    @Override
    public io.reactivex.Observable<RespData<SearchListResp>> requestData(int pageNum, int pageSize) {
        return ApiClient.getService().searchList(pageType, null, pageNum, pageSize);
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return new EnterpriseNewsClickListener(this);
    }

    @Override
    public BaseQuickAdapter<IndexEnterpriseNewsPack, BaseViewHolder> createAdapter() {
        return new IndexEnterpriseNewsAdapter();
    }

    @Override
    public RefreshListDataPack<IndexEnterpriseNewsPack> buildDataPack(boolean isFirst, RespData<SearchListResp> resp) {
        // A response with no data, or with data but no list, gives an empty pack from
        // RefreshListDataPack.init().
        if (resp.getData() == null || resp.getData().getData_list() == null) {
            return RefreshListDataPack.init();
        }
        List<IndexEnterpriseNewsPack> packs = new ArrayList<>(resp.getData().getData_list().size());
        for (int i = 0; i < resp.getData().getData_list().size(); i++) {
            TabDataBean bean = resp.getData().getData_list().get(i);
            // Only the first row of the first page gets type 52. Every later row, including the
            // first row of later pages, is typed by its images: 51 when image_list has entries, 50
            // when it is null or empty. For a first page of [no images, images, no images] the
            // types are 52, 51, 50.
            if (isFirst && i == 0) {
                // first item of the first page gets its own layout
                packs.add(new IndexEnterpriseNewsPack(52, bean));
            } else {
                if (bean.getImage_list() != null && !bean.getImage_list().isEmpty()) {
                    packs.add(new IndexEnterpriseNewsPack(51, bean));
                } else {
                    packs.add(new IndexEnterpriseNewsPack(50, bean));
                }
            }
        }
        // The count passed is the raw list size, which equals packs.size() because each bean
        // yields exactly one pack.
        return new RefreshListDataPack<>(resp, resp.getData().getData_list().size(), packs);
    }
}
