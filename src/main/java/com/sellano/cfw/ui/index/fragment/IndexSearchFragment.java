/*
 * Search result list that loads pages of IndexSearchResp for the current pageType and for the
 * keyword taken from the hosting IndexSearchActivity, then maps them into NewsMultipleDataPack
 * rows. Users can follow or unfollow accounts from a row. pageType arrives through newInstance's
 * arguments and is read in onCreate, before onFirstVisible triggers the first refresh. When
 * pageType is empty or "account", the fragment also listens on EventBus for
 * FollowStatusChangedEvent and patches the follow state of matching rows; it registers on first
 * visibility and unregisters in onDestroyView.
 */
package com.sellano.cfw.ui.index.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.api.AccountApi;
import app.api.ApiClient;
import app.common.EventBusHelper;
import app.common.PackMapper;
import app.common.RxSchedulers;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.event.FollowStatusChangedEvent;
import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.req.UserFollowReq;
import com.sellano.cfw.bean.resp.IndexSearchResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.module.interf.IndexSearchPage;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.index.activity.IndexSearchActivity;
import com.sellano.cfw.ui.index.adapter.IndexSearchAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexSearchFragment extends BaseRefreshListFragment<IndexSearchResp, NewsMultipleDataPack> implements IndexSearchPage {

    /**
     * Read from the "page_type" argument. It stays null when the fragment has no arguments, and
     * the checks below treat that the same as "account".
     */
    private String pageType;
    io.reactivex.disposables.Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_recommend;
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // The same empty-or-"account" condition gates registration, unregistration and event
        // handling, which keeps the three paired.
        if (TextUtils.isEmpty(pageType) || pageType.equals("account")) {
            EventBusHelper.registerIfNotRegistered(this);
        }
        refresh();
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        // The adapter must already exist here. Child clicks such as follow buttons go to
        // FollowItemChildClickListener, while the returned listener handles whole-row taps.
        adapter.setOnItemChildClickListener(new FollowItemChildClickListener(this));
        return new SearchNewsItemClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageType = getArguments().getString("page_type");
        }
    }

    @Override
    public void onDestroyView() {
        if (TextUtils.isEmpty(pageType) || pageType.equals("account")) {
            EventBusHelper.unregisterIfRegistered(this);
        }
        super.onDestroyView();
    }

    @Override
    public BaseQuickAdapter<NewsMultipleDataPack, BaseViewHolder> createAdapter() {
        return new IndexSearchAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(FollowStatusChangedEvent event) {
        if (TextUtils.isEmpty(pageType) || pageType.equals("account")) {
            if (!TextUtils.isEmpty(event.getDataId())) {
                // Every row whose account_id equals the event's id is updated, so an account that
                // appears in several rows changes in all of them. The whole list is then redrawn,
                // even if no row matched.
                for (NewsMultipleDataPack dataPack : adapter.getData()) {
                    if (dataPack.getDataBean() != null && event.getDataId().equals(dataPack.getDataBean().getAccount_id())) {
                        dataPack.getDataBean().setFollow_status(event.isFollow());
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    public String getKeyword() {
        // Returns null under any other host, and requestData then sends a null keyword.
        if (getActivity() instanceof IndexSearchActivity) {
            return ((IndexSearchActivity) getActivity()).getKeyword();
        }
        return null;
    }

    public static IndexSearchFragment newInstance(String pageType) {
        IndexSearchFragment fragment = new IndexSearchFragment();
        Bundle args = new Bundle();
        args.putString("page_type", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public io.reactivex.Observable<RespData<IndexSearchResp>> requestData(int page, int pageSize) {
        return ApiClient.getService().searchIndex(pageType, getKeyword(), page, pageSize);
    }

    @Override
    public RefreshListDataPack<NewsMultipleDataPack> buildDataPack(boolean isRefresh, RespData<IndexSearchResp> resp) {
        // The count is the raw data_list size, or 0 when the data or the list is null; for
        // example, 20 entries give 20. The rows themselves come from PackMapper.toNewsPacks.
        return new RefreshListDataPack<>(resp.getData() != null && resp.getData().getData_list() != null ? resp.getData().getData_list().size() : 0,
                PackMapper.toNewsPacks(resp.getData()));
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
    }

    void followAccount(final int position, final TabDataBean nodesBean) {
        // No new follow request starts while isNotDisposed reports the held disposable as still
        // active.
        if (isNotDisposed(disposable)) {
            return;
        }
        if (nodesBean != null) {
            UserFollowReq req;
            AccountApi accountApi = ApiClient.getPlainService();
            // "0" unfollows an already followed account, "1" follows it
            req = new UserFollowReq(nodesBean.getAccount_id(), nodesBean
                    .getFollow_type(), nodesBean.isFollow_status() ? "0" : "1",
                    nodesBean.getNickname(), nodesBean.getAccount_desc(), nodesBean.getAvatar());
            // SearchFollowRequestCallback handles the response and receives the bean it should update.
            accountApi.followUser(req)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new SearchFollowRequestCallback(this, nodesBean));
        }
    }
}
