/*
 * Hosts the short-video screen. It fetches the list of tabs once, builds one LookVideoListFragment
 * per tab inside a ViewPager, and picks fixed or scrollable tab mode from the titles. The
 * swipe-refresh layout serves as the loading indicator for the tab request and is switched off
 * once tabs arrive. On first visibility it also installs an exit shared-element callback on the
 * host activity, which asks the visible page for the thumbnail to animate. Player results reach
 * the visible page through getCurrentFragment, which returns null until tabs have been set up.
 */
package com.sellano.cfw.ui.look;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.SharedElementCallback;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import app.api.ApiClient;
import app.net.callback.ContextRespObserver;
import app.api.ApiHelper;
import app.api.ApiErrors;
import app.common.RxSchedulers;
import app.ui.RecyclerViewHelper;

import butterknife.BindView;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.ShortVideoTabResp;
import com.sellano.cfw.module.video.JzvdStdTikTok;
import com.sellano.cfw.ui.base.BaseRxFragment;
import com.sellano.cfw.ui.base.BaseStatusBarFragment;
import com.sellano.cfw.ui.common.adapter.TabFragmentPagerAdapter;
import com.sellano.cfw.ui.look.list.LookVideoListFragment;
import com.sellano.cfw.view.tablayout.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainLookFragment extends BaseStatusBarFragment {
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.tabLayout)
    CustomTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Created by setupTabs and null until the tab request succeeds; getCurrentFragment relies on
     * that null to know tabs are not ready.
     */
    private TabFragmentPagerAdapter pagerAdapter;
    private List<LookVideoListFragment> fragments;
    /**
     * Kept so onFirstVisible can start the same load that the pull gesture does.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * The arguments bundle is empty; this fragment takes no parameters.
     */
    public static MainLookFragment newInstance() {
        MainLookFragment fragment = new MainLookFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_look;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        SwipeRefreshLayout.OnRefreshListener listener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTabs();
            }
        };
        // Pulling down reloads the tab list.
        RecyclerViewHelper.setupSwipeRefresh(srlRefresh, listener);
        refreshListener = listener;
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // setRefreshing(true) only shows the spinner and does not call the listener, so the load
        // is started by calling onRefresh directly.
        srlRefresh.setRefreshing(true);
        refreshListener.onRefresh();

        if(getActivity() != null){
            getActivity().setExitSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    super.onMapSharedElements(names, sharedElements);

                    // The default name-to-view mapping is discarded and replaced by the visible
                    // page's thumbnail, so the return transition lands on the cell the user left
                    // from; an exception leaves both collections empty.
                    try {
                        sharedElements.clear();
                        names.clear();
                        LookVideoListFragment listFragment = getCurrentFragment();
                        if (listFragment != null) {
                            listFragment.mapSharedElements(names, sharedElements);
                        }
                    } catch (Exception ignore) {}
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        JzvdStdTikTok.Ka = true;
        super.onDestroy();
    }

    @Override
    protected void setStatusBarPadding(int statusHeight) {
        // Top padding equal to the status bar height keeps the tabs below it.
        llContent.setPadding(0, statusHeight, 0, 0);
    }

    final void loadTabs() {
        // The request runs on an IO thread and its result arrives on the main thread; activity()
        // hands this fragment to the observer.
        ApiClient.getService()
                .getLookTabInfo()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ContextRespObserver<RespData<ShortVideoTabResp>>() {
                    @Override
                    public BaseRxFragment activity() {
                        return MainLookFragment.this;
                    }

                    @Override
                    protected boolean onFailure(ApiErrors.ErrorInfo info) {
                        // Stops the spinner before the default error handling; swiping stays
                        // enabled so the user can try again.
                        srlRefresh.setRefreshing(false);
                        return super.onFailure(info);
                    }

                    @Override
                    public boolean onSuccess(RespData<ShortVideoTabResp> data) {
                        // Tabs are built only from a non-empty list, and pulling is then disabled
                        // so no later pull can rebuild them; a null or empty list only stops the
                        // spinner and leaves pulling enabled for a retry.
                        if (data.getData() != null && data.getData().getData_list() != null && data.getData().getData_list().size() > 0) {
                            setupTabs(data.getData().getData_list());
                            srlRefresh.setRefreshing(false);
                            srlRefresh.setEnabled(false);
                        } else {
                            srlRefresh.setRefreshing(false);
                        }
                        return false;
                    }
                });
    }

    private void setupTabs(List<ShortVideoTabResp.DataListBean> data) {
        // Titles and fragments share an index: tab i shows item i's name, and its page lists
        // videos by item i's id as the page type.
        String[] tabArray = new String[data.size()];
        fragments = new ArrayList<>(data.size());
        for(int i = 0; i < data.size(); i++){
            ShortVideoTabResp.DataListBean item = data.get(i);
            tabArray[i] = ApiHelper.nullToEmpty(item.getName());
            fragments.add(LookVideoListFragment.newInstance(ApiHelper.nullToEmpty(item.getId())));
        }
        pagerAdapter = RecyclerViewHelper.setupTabPager(viewPager, tabLayout, getChildFragmentManager(), fragments, tabArray);
        // Keeps every page alive off-screen so switching tabs does not recreate lists; e.g. 4 tabs
        // give a limit of 3.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        tabLayout.setTabMode(chooseTabMode(tabArray));
    }

    // 0 = scrollable tabs, 1 = fixed tabs
    private int chooseTabMode(String[] tabs){
        // More than three tabs, or any title longer than five characters, needs scrolling; e.g.
        // {"Hot","New"} returns 1, while {"Hot","Trending"} returns 0 because "Trending" has 8
        // characters.
        if(tabs.length > 3){
            return 0;
        }else {
            for(String tab : tabs){
                if(tab.length() > 5){
                    return 0;
                }
            }
            return 1;
        }
    }

    /**
     * Forwards a player result only to the visible page; does nothing before tabs are loaded.
     */
    public void dispatchActivityResult(int resultCode, Intent data){
        LookVideoListFragment fragment = getCurrentFragment();
        if(fragment != null){
            fragment.handleActivityResult(resultCode, data);
        }
    }

    final LookVideoListFragment getCurrentFragment(){
        if(pagerAdapter != null) {
            // Asks the adapter for the fragment at the current pager index; the result is null
            // before setupTabs or when that page is another type.
            Fragment fragment = pagerAdapter.getFragment(viewPager, viewPager.getCurrentItem());
            if (fragment instanceof LookVideoListFragment) {
                return (LookVideoListFragment) fragment;
            }
        }
        return null;
    }
}
