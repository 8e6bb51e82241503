/*
 * Shows the user's comments as a paged refresh list, using MyCommentAdapter for rows and an
 * empty-state picture and text when nothing comes back. requestData fetches one page,
 * buildDataPack turns each response into the pack for the list, and taps go to
 * MyCommentItemClickListener.
 */
package com.sellano.cfw.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.api.ApiClient;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.local.EmptyLayoutBean;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.MyCommentResp;
import com.sellano.cfw.ui.base.BaseSignOutRefreshListActivity;
import com.sellano.cfw.ui.mine.adapter.MyCommentAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyCommentActivity extends BaseSignOutRefreshListActivity<MyCommentResp, MyCommentResp.DataListBean> {
    @Override
    public BaseQuickAdapter<MyCommentResp.DataListBean, BaseViewHolder> createAdapter() {
        return new MyCommentAdapter();
    }

    @Override
    protected EmptyLayoutBean createEmptyLayout() {
        return new EmptyLayoutBean(R.drawable.ic_none_comment, getString(R.string.text_none_comment));
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.text_comment);
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return new MyCommentItemClickListener(this);
    }

    /**
     * Launches the screen with no extras, because the list loads itself in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyCommentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public io.reactivex.Observable<RespData<MyCommentResp>> requestData(int page, int pageSize) {
        return ApiClient.getService().getUserComments(page, pageSize);
    }

    @Override
    public RefreshListDataPack<MyCommentResp.DataListBean> buildDataPack(boolean isRefresh, RespData<MyCommentResp> respData) {
        // A null body or a null list gives an empty pack from init(). Otherwise the pack carries
        // the list size and the list, so a page of 10 comments gives init(10, list).
        return (respData.getData() == null || respData.getData().getData_list() == null)
                ? RefreshListDataPack.init()
                : RefreshListDataPack.init(respData.getData().getData_list().size(), respData.getData().getData_list());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Base setup runs first, then refresh() starts the first page load without waiting for a
        // pull gesture.
        super.initData(savedInstanceState);
        refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_list_title_back;
    }
}
