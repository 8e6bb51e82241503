/*
 * Shows a paged, pull-to-refresh list of rumor-clarification items for one page type passed in the
 * launching Intent. The refresh-list base class calls requestData with a page number and size and
 * hands each response to buildDataPack. buildDataPack wraps every returned entry in a
 * RumorClarifyPack that carries a view type and the page title. pageType and pageTitle are
 * assigned only in getPageTitle, so requestData and buildDataPack depend on that call having
 * happened first. initData starts the first refresh, and tapping an item opens its news detail.
 */
package com.sellano.cfw.ui.rumor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.api.ApiClient;
import app.api.ApiHelper;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.pack.RumorClarifyPack;
import com.sellano.cfw.bean.resp.IndexSearchResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseRefreshListActivity;
import com.sellano.cfw.ui.rumor.adapter.RumorClarifyAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ActivityRumorListMore extends BaseRefreshListActivity<IndexSearchResp, RumorClarifyPack> {

    /**
     * Search type sent to searchIndex and used to choose item view types; read from the page_type
     * extra.
     */
    private String pageType;
    /**
     * Title from the page_title extra, copied into every pack so the detail screen can show it.
     */
    private String pageTitle;

    @Override
    public BaseQuickAdapter<RumorClarifyPack, BaseViewHolder> createAdapter() {
        return new RumorClarifyAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_list_title_back;
    }

    @Override
    public io.reactivex.Observable<RespData<IndexSearchResp>> requestData(int pageNum, int pageSize) {
        // The second search argument is always null here; pageNum and pageSize come straight from
        // the base class's paging.
        return ApiClient.getService().searchIndex(pageType, null, pageNum, pageSize);
    }

    @Override
    public RefreshListDataPack<RumorClarifyPack> buildDataPack(boolean refresh, RespData<IndexSearchResp> data) {
        // A null or unmatched pageType, a failed response, a null body or an empty data_list all
        // fall through to the empty pack at the end.
        if (pageType != null) {
            switch (pageType) {
                case "3618533350":
                    if (ApiHelper.isSuccess(data) && data.getData() != null &&
                            data.getData().getData_list() != null && data.getData().getData_list().size() > 0) {
                        List<RumorClarifyPack> list = new ArrayList<>(data.getData().getData_list().size());
                        int itemType = 0;
                        for (TabDataBean dataBean : data.getData().getData_list()) {
                            // An entry whose first image is null or empty gets view type 2, any
                            // other gets 0; e.g. entries [with image, without image] give types
                            // [0, 2].
                            if (TextUtils.isEmpty(ApiHelper.firstImage(dataBean))) {
                                itemType = 2;
                            } else {
                                itemType = 0;
                            }
                            list.add(new RumorClarifyPack(itemType, pageTitle, dataBean));
                        }
                        // The count passed equals list.size(), because each entry adds exactly one
                        // pack.
                        return RefreshListDataPack.init(data.getData().getData_list().size(), list);
                    }
                    break;
                case "3618533351":
                    if (ApiHelper.isSuccess(data) && data.getData() != null &&
                            data.getData().getData_list() != null && data.getData().getData_list().size() > 0) {
                        List<RumorClarifyPack> list = new ArrayList<>(data.getData().getData_list().size());
                        int itemType = 0;
                        for (TabDataBean dataBean : data.getData().getData_list()) {
                            if (TextUtils.isEmpty(ApiHelper.firstImage(dataBean))) {
                                itemType = 2;
                            } else {
                                itemType = 0;
                            }
                            list.add(new RumorClarifyPack(itemType, pageTitle, dataBean));
                        }
                        return RefreshListDataPack.init(data.getData().getData_list().size(), list);
                    }
                    break;
                case "3618533352":
                    if (ApiHelper.isSuccess(data) && data.getData() != null &&
                            data.getData().getData_list() != null && data.getData().getData_list().size() > 0) {
                        List<RumorClarifyPack> list = new ArrayList<>(data.getData().getData_list().size());
                        // This page type uses view type 3 for every entry, whatever its images.
                        int itemType = 3;
                        for (TabDataBean dataBean : data.getData().getData_list()) {
                            list.add(new RumorClarifyPack(itemType, pageTitle, dataBean));
                        }
                        return RefreshListDataPack.init(data.getData().getData_list().size(), list);
                    }
                    break;
            }
        }
        // Empty pack for every case that built no items.
        return RefreshListDataPack.init();
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return new RumorListItemClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Loads the first page once the base setup in super.initData has run.
        refresh();
    }

    @Override
    protected String getPageTitle() {
        // Stores both extras here, since this is the only place pageType and pageTitle are set.
        pageType = getIntent().getStringExtra("page_type");
        pageTitle = getIntent().getStringExtra("page_title");
        return pageTitle;
    }

    /**
     * The extra keys used here must match those read in getPageTitle.
     */
    public static void start(Context context, String pageType, String pageTitle) {
        context.startActivity(new Intent(context, ActivityRumorListMore
                .class).putExtra("page_type", pageType)
                .putExtra("page_title", pageTitle));
    }
}
