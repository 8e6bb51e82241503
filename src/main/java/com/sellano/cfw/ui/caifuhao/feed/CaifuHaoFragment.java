/*
 * Shows one tab's feed assembled from four refresh requests. If the user is logged in, the
 * followed list becomes a type 1 head pack. Separately, a chain fetches located accounts (type 2),
 * then index search items split into top (type 3) and bottom (type 6) packs, then recommendations
 * (type 4). PackListObserver assembles these into the adapter. Load-more bypasses that chain and
 * uses requestData and buildDataPack, which append plain type 6 packs. The observers and mappers
 * share this fragment's lists and disposables.
 */
package com.sellano.cfw.ui.caifuhao.feed;

import android.os.Bundle;
import android.view.View;

import app.api.ApiClient;
import app.common.EventBusHelper;
import app.common.RxSchedulers;
import app.common.UserSession;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.cfh.CaifuHaoPack;
import com.sellano.cfw.bean.event.FollowStatusChangedEvent;
import com.sellano.cfw.bean.local.EmptyLayoutBean;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.IndexSearchResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.caifuhao.adapter.AdapterCFHMain;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaifuHaoFragment extends BaseRefreshListFragment<IndexSearchResp, CaifuHaoPack> {

    String tabId;
    private String pageTitle;
    int tabIndex;
    Disposable recommendDisposable, listDisposable;
    /**
     * Holds the last login state seen; it is set in initView and compared in onShown.
     */
    private boolean loggedIn = false;
    /**
     * The mappers and the head observer lock on this list, since the head result and the list
     * chain may both write to it.
     */
    List<CaifuHaoPack> packs = Collections.synchronizedList(new ArrayList<CaifuHaoPack>());
    /**
     * This is the list the adapter holds; PackListObserver refills it from packs on each refresh.
     */
    List<CaifuHaoPack> displayedPacks = new ArrayList<>();
    /**
     * Filled by IndexSearchToMediaMapper and merged by PackListObserver around the recommendation
     * pack.
     */
    List<CaifuHaoPack> topPacks = new ArrayList<>();
    List<CaifuHaoPack> bottomPacks = new ArrayList<>();

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return null;
    }

    @Override
    protected EmptyLayoutBean createEmptyLayout() {
        return new EmptyLayoutBean(R.drawable.ic_none_data, getString(R.string.text_none_data));
    }

    @Override
    public void onShown() {
        super.onShown();
        // A login or logout since the last showing rebinds the item listeners and refreshes. The
        // followed head is then fetched, or left out because packs was cleared.
        if (loggedIn != UserSession.isLoggedIn()) {
            loggedIn = UserSession.isLoggedIn();
            bindItemListeners();
            refresh();
        }
    }

    private void bindItemListeners() {
        adapter.setOnItemChildClickListener(new MoreClickListener(this));
        adapter.setOnItemClickListener(new PackItemClickListener(this));
    }

    @Override
    public BaseQuickAdapter<CaifuHaoPack, BaseViewHolder> createAdapter() {
        return new AdapterCFHMain(pageTitle, this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabId = getArguments().getString("tab");
            pageTitle = getArguments().getString("title");
            tabIndex = getArguments().getInt("index");
        }
    }

    public static CaifuHaoFragment newInstance(String tabId, String pageTitle, int tabIndex) {
        Bundle args = new Bundle();
        CaifuHaoFragment fragment = new CaifuHaoFragment();
        args.putString("tab", tabId);
        args.putString("title", pageTitle);
        args.putInt("index", tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_caifuhao_module;
    }


    @Override
    public io.reactivex.Observable<RespData<IndexSearchResp>> requestData(int page, int pageSize) {
        // Load-more uses the same index search as the refresh chain, with an empty second
        // argument.
        return ApiClient.getService().searchIndex(tabId, "", page, pageSize);
    }

    @Override
    public RefreshListDataPack<CaifuHaoPack> buildDataPack(boolean isRefresh, RespData<IndexSearchResp> data) {
        // total_count is the number of items in this page, and 0 when the body or its list is
        // null.
        int total_count = 0;
        if (data.getData() != null && data.getData().getData_list() != null) {
            total_count = data.getData().getData_list().size();
        }
        return new RefreshListDataPack<CaifuHaoPack>(total_count, toPacks(data.getData()));
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        loggedIn = UserSession.isLoggedIn();
        bindItemListeners();
        EventBusHelper.registerIfNotRegistered(this);
    }

    @Override
    protected void loadData(boolean refresh) {
        // A refresh runs the custom multi-request chain; load-more goes to the base class paging.
        if (refresh) {
            loadData();
        } else {super.loadData(refresh);}
    }

    private void loadData() {
        // A list chain still in flight means a refresh is already running. Returning here stops a
        // second chain from starting and stops the lists being cleared under it.
        if (isNotDisposed(listDisposable)) {
            return;
        }
        packs.clear();
        topPacks.clear();
        bottomPacks.clear();

        // The head request starts only when none is pending and the user is logged in. It runs
        // beside the list chain, so its result may land before or after PackListObserver.
        if (!isNotDisposed(recommendDisposable)) {
            if (UserSession.isLoggedIn()) {
                ApiClient.getPlainService().getFollowedList(tabId, 1, 5)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(new MediaAuthHeadObserver(this));
            }
        }
        if (!isNotDisposed(listDisposable)) {
            // The chain runs in order: located accounts (page 1 of 5), MediaAuthToSearchMapper,
            // index search (page 1 of 10), IndexSearchToMediaMapper, recommendations (page 1 of
            // 5), and finally PackListObserver.
            ApiClient.getPlainService()
                    .getAccountsLocate(tabId, 1, 5, UserSession.getUserId())
                    .flatMap(new MediaAuthToSearchMapper(this))
                    .flatMap(new IndexSearchToMediaMapper(this))
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new PackListObserver(this));

        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        refresh();
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in initView.
        EventBusHelper.unregisterIfRegistered(this);
        super.onDestroy();
    }

    /**
     * This runs on the main thread, so the adapter can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refrehHead(FollowStatusChangedEvent event) {
        ((AdapterCFHMain) adapter).onFollowStatusChanged(event);
    }

    /**
     * Turns a load-more page into type 6 packs, the same type as the bottom items. A null response
     * or list gives an empty list.
     */
    private List<CaifuHaoPack> toPacks(IndexSearchResp resp) {
        List<CaifuHaoPack> packs;
        if (resp != null && resp.getData_list() != null) {
            packs = new ArrayList<>(resp.getData_list().size());
            for (TabDataBean bean : resp.getData_list()) {
                packs.add(new CaifuHaoPack(6, bean));
            }
        } else {
            packs = new ArrayList<>(0);
        }
        return packs;
    }
}
