/*
 * Shows a paged, pull-to-refresh list of index news for one page type, with the type and title
 * passed in through the launching Intent by start. The base list screen calls requestData with
 * page numbers, then buildDataPack, which turns each returned item into an IndexIndustryPack
 * tagged with a view type that IndexIndustryAdapter knows how to lay out. getPageTitle must run
 * before the first request, because it is where pageType is read. Item clicks go to
 * IndustryItemClickListener.
 */
package com.sellano.cfw.ui.index.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.IndexIndustryPack;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.IndexSearchResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseRefreshListActivity;
import com.sellano.cfw.ui.index.adapter.IndexIndustryAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.api.ApiClient;
import app.api.ApiHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class IndustryListMoreActivity extends BaseRefreshListActivity<IndexSearchResp, IndexIndustryPack> {

    private String pageType;
    private String pageTitle;

    @Override
    public BaseQuickAdapter<IndexIndustryPack, BaseViewHolder> createAdapter() {
        return new IndexIndustryAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_list_title_back;
    }

    @Override
    protected String getPageTitle() {
        // pageType is read here rather than in initData; requestData and buildDataPack depend
        // on this running first.
        pageType = getIntent().getStringExtra("page_type");
        // A missing extra gives a null title and, for page_type, a null pageType, which makes
        // buildDataPack return an empty pack.
        pageTitle = getIntent().getStringExtra("page_title");
        return pageTitle;
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return new IndustryItemClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Loads the first page right after setup, once the title and page type have been read.
        refresh();
    }

    /**
     * The extra keys here must match the ones read back in getPageTitle.
     */
    public static void start(Context context, String pageType, String pageTitle) {
        context.startActivity(new Intent(context, IndustryListMoreActivity.class)
                .putExtra("page_type", pageType)
                .putExtra("page_title", pageTitle)
        );
    }

    @Override
    public Observable<RespData<IndexSearchResp>> requestData(int pageNum, int pageSize) {
        // The second search parameter is always null on this screen; only the page type and paging
        // vary.
        return ApiClient.getService().searchIndex(pageType, null, pageNum, pageSize);
    }

    @Override
    public RefreshListDataPack<IndexIndustryPack> buildDataPack(boolean isRefresh, RespData<IndexSearchResp> data) {
        // A failed response, a null or empty data list, or a missing page type all end in the
        // empty pack at the bottom.
        if (pageType != null && ApiHelper.isSuccess(data)
                && data.getData() != null && data.getData().getData_list() != null && data.getData().getData_list().size() > 0) {
            List<IndexIndustryPack> packList = new ArrayList<>(data.getData().getData_list().size());
            // Map each news type to the item view type of IndexIndustryAdapter
            for (TabDataBean dataBean : data.getData().getData_list()) {
                // News types without a case here, for example 5, are skipped and produce no row.
                switch (dataBean.getNews_type()) {
                    case 0:
                        packList.add(new IndexIndustryPack(15,
                                dataBean));
                        break;
                    case 1:
                        packList.add(new IndexIndustryPack(18,
                                dataBean));
                        break;
                    // For example, news type 11 becomes view type 22, which the adapter inflates
                    // as the bottom-video layout and binds through convertBottomVideo.
                    case 11:
                        packList.add(new IndexIndustryPack(22,
                                dataBean));
                        break;
                    case 2:
                        packList.add(new IndexIndustryPack(23,
                                dataBean));
                        break;
                    case 3:
                        packList.add(new IndexIndustryPack(24,
                                dataBean));
                        break;
                    case 4:
                        packList.add(new IndexIndustryPack(25,
                                dataBean));
                        break;
                    case 16:
                        packList.add(new IndexIndustryPack(26,
                                dataBean));
                        break;
                }
            }
            // The count is the size of the server list, not of packList, so skipped items still
            // count toward the page size.
            return RefreshListDataPack.init(data.getData().getData_list().size(), packList);
        }
        return RefreshListDataPack.init();
    }
}
