/*
 * Lists articles for one page type passed in the launch intent, paging them through the shared
 * refresh list base and showing them with the same adapter as the organization fragment. initData
 * reads the page_type extra and then refreshes. requestData sends that type with each page index
 * and size, and the title comes from the page_title extra.
 */
package com.sellano.cfw.ui.organization.activity;

import android.os.Bundle;

import app.api.ApiClient;
import app.common.JsonUtils;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.LetterWearListPack;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.LetterWearListResp;
import com.sellano.cfw.ui.base.BaseRefreshListActivity;
import com.sellano.cfw.ui.organization.adapter.MainOrganizationAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class OrganizationItemActivity extends BaseRefreshListActivity<List<LetterWearListResp>, LetterWearListPack> {

    /**
     * Set from the page_type extra in initData and read by every requestData call.
     */
    private String pageType;

    @Override
    public BaseQuickAdapter<LetterWearListPack, BaseViewHolder> createAdapter() {
        return new MainOrganizationAdapter();
    }

    @Override
    public Observable<RespData<List<LetterWearListResp>>> requestData(int pageIndex, int pageSize) {
        // The single type is wrapped in a one-element array before JSON encoding, so the request
        // carries a list of types with one entry.
        return ApiClient.getService().getLetterWearList(JsonUtils.toJson(new String[]{pageType}), pageIndex, pageSize);
    }

    @Override
    protected String getPageTitle() {
        return getIntent().getStringExtra("page_title");
    }

    @Override
    public RefreshListDataPack<LetterWearListPack> buildDataPack(boolean isRefresh, RespData<List<LetterWearListResp>> resp) {
        ArrayList<LetterWearListPack> list = new ArrayList<>();
        if (resp.getData() != null) {
            for (LetterWearListResp record : resp.getData()) {
                if (record.getData_list() != null && record.getData_list().size() > 0) {
                    for (LetterWearListResp.DataListBean bean : record.getData_list()) {
                    }
                }
            }
        }
        return RefreshListDataPack.init(0, list);
    }

    @Override
    protected void initData(Bundle extras) {
        super.initData(extras);
        // pageType has to be set before refresh because requestData reads it.
        pageType = getIntent().getStringExtra("page_type");
        refresh();
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_list_title_back;
    }
}
