/*
 * Shows a paged, pull-to-refresh news list for one page type and lets the user follow or unfollow
 * an account straight from a row. Rows come from searchIndex through PackMapper. A row tap opens
 * the detail screen, and a tap on the follow button runs followUser after a login check.
 * followUser sends the request, FollowRequestCallback posts a global FollowStatusChangedEvent on
 * success, and this fragment's subscriber writes the new state into every matching row. The
 * fragment listens for events from its first visible moment until its view is destroyed, and it
 * also reloads when the login state changes.
 */
package com.sellano.cfw.ui.index.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.event.FollowStatusChangedEvent;
import com.sellano.cfw.bean.event.LoginStatusChangedEvent;
import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.req.UserFollowReq;
import com.sellano.cfw.bean.resp.IndexSearchResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.common.adapter.NewsMultipleLayoutAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.ApiClient;
import app.common.EventBusHelper;
import app.common.PackMapper;
import app.common.RxSchedulers;

public class NewsListFragment extends BaseRefreshListFragment<IndexSearchResp, NewsMultipleDataPack> {
    private String pageType;

    public static NewsListFragment newInstance(String pageType) {
        NewsListFragment fragment = new NewsListFragment();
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
    protected void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageType = getArguments().getString("page_type");
        }
    }

    @Override
    public io.reactivex.Observable<RespData<IndexSearchResp>> requestData(int pageNum, int pageSize) {
        return ApiClient.getService().searchIndex(pageType, null, pageNum, pageSize);
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        // The child-click listener is attached here as a side effect. This needs adapter to be
        // assigned before the base class asks for the item listener, or the call throws
        // NullPointerException.
        adapter.setOnItemChildClickListener(new NewsItemChildClickListener(this));
        return new NewsItemClickListener(this);
    }

    @Override
    public BaseQuickAdapter<NewsMultipleDataPack, BaseViewHolder> createAdapter() {
        return new NewsMultipleLayoutAdapter<>();
    }

    @Override
    public RefreshListDataPack<NewsMultipleDataPack> buildDataPack(boolean isFirst, RespData<IndexSearchResp> resp) {
        // The count is 0 when the data or its list is missing, but the response data is passed to
        // PackMapper in either case.
        return new RefreshListDataPack<>(resp.getData() != null && resp.getData().getData_list() != null ?
                resp.getData().getData_list().size() : 0, PackMapper.toNewsPacksPlain(resp.getData()));
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();

        // 注册事件
        EventBusHelper.registerIfNotRegistered(this);

        refresh();
    }

    @Override
    public void onDestroyView() {
        // 取消注册事件
        EventBusHelper.unregisterIfRegistered(this);
        // Unregistering before super.onDestroyView stops events from reaching the fragment while
        // its view is being torn down.
        super.onDestroyView();
    }

    // 登录状态发生变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(LoginStatusChangedEvent e) {
        // 登录状态变化，刷新列表
        refresh();
    }

    // 关注状态发生变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(FollowStatusChangedEvent e) {
        // Events without an account id are ignored. Otherwise every row with that account id is
        // updated, so an account shown in several rows changes in all of them, and the whole list
        // is then redrawn.
        if (TextUtils.isEmpty(e.getDataId())) {
            return;
        }
        for (NewsMultipleDataPack pack : adapter.getData()) {
            if (pack.getDataBean() != null && e.getDataId().equals(pack.getDataBean().getAccount_id())) {
                pack.getDataBean().setFollow_status(e.isFollow());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds the subscription of the last follow request, set by FollowRequestCallback.onSubscribe.
     * While it is not disposed, followUser starts no new request.
     */
    io.reactivex.disposables.Disposable disposable;

    // 关注用户
    void followUser(int position, TabDataBean bean) {
        // A second tap while a request is pending, or a null bean, is ignored.
        if (isNotDisposed(disposable) || bean == null) {
            return;
        }
        // The request flips the current state: when isFollow_status() is true it sends "0",
        // otherwise "1". The bean itself changes only later, when the success event comes back.
        UserFollowReq data = new UserFollowReq(
                bean.getAccount_id(),
                bean.getFollow_type(),
                // 1：关注，0：取消关注
                bean.isFollow_status() ? "0" : "1",
                bean.getNickname(),
                bean.getAccount_desc(),
                bean.getAvatar()
        );
        // FollowRequestCallback, tied to this fragment, receives the result and stores the
        // subscription in disposable.
        ApiClient.getPlainService().followUser(data)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new FollowRequestCallback(this, bean));
    }
}
