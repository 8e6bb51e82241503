/*
 * Builds the home screen's tab strip and pager from a list of tab descriptions, mapping each tab
 * by its type to a page fragment. On first visibility it shows the tab list cached by ApiHelper,
 * then requests the list from the server. HomeTabCallback passes the reply to applyTabs, which
 * re-caches and rebuilds only when an id, name, url or type differs. buildTabs fills tabTitles and
 * fragments in pairs, and setupTabs pushes them into the tab layout and
 * DynamicFragmentPagerAdapter. The select methods jump to a tab by id, and TabShadePageListener
 * reads fragments and viewTabShade to toggle the shade.
 */
package com.sellano.cfw.ui.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.api.ApiClient;
import app.api.ApiHelper;
import app.common.JsonUtils;
import app.common.RxSchedulers;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.HomeTabResp;
import com.sellano.cfw.ui.base.BaseLoadingFragment;
import com.sellano.cfw.ui.base.BaseStatusBarFragment;
import com.sellano.cfw.ui.common.adapter.DynamicFragmentPagerAdapter;
import com.sellano.cfw.ui.common.fragment.X5WebViewFragment;
import com.sellano.cfw.ui.index.activity.IndexSearchActivity;
import com.sellano.cfw.ui.index.fragment.EnterpriseNewsListFragment;
import com.sellano.cfw.ui.index.fragment.IndexNewsletterFragment;
import com.sellano.cfw.ui.index.fragment.IndexRecommendFragment;
import com.sellano.cfw.ui.index.fragment.LiveListFragment;
import com.sellano.cfw.ui.index.fragment.NewsListFragment;
import com.sellano.cfw.ui.index.fragment.SpecialListFragment;
import com.sellano.cfw.ui.index.fragment.VideoListFragment;
import com.sellano.cfw.ui.rumor.MainRumorFragment;
import com.sellano.cfw.view.tablayout.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page fragment hosting the index tab pager.
 */
public class MainIndexFragment extends BaseStatusBarFragment {

    // tab 布局
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.viewStatusBarPlaceholder)
    View viewStatusBarPlaceholder;
    @BindView(R.id.tabLayout)
    CustomTabLayout tabLayout;
    @BindView(R.id.viewTabShade)
    View viewTabShade;
    @BindView(R.id.viewPagerMainIndex)
    ViewPager viewPager;

    // 数据源
    private List<HomeTabResp.TabListBean> tabList;
    private List<String> tabTitles;
    /**
     * Package-private so TabShadePageListener can read its size. It holds exactly one page per
     * entry in tabTitles, in the same order, because buildTabs always adds to both and applyTabs
     * clears both.
     */
    List<BaseLoadingFragment> fragments;

    // 适配器
    private DynamicFragmentPagerAdapter pagerAdapter;



    // 当前显示下标
    private int currentTabIndex;


    // 推荐
    private final String recommendType = "recommend";
    // 清单
    private final String newsletterTabId = "newsletter";
    // 品牌
    private final String nationalBrandType = "national_brand";
    //视频
    private final String videoType = "video";
    private final String lookType = "look";
    private final String cwcqTabId = "cwcq";


    /**
     * Here page_type is a pager index, not a tab type code.
     */
    public static MainIndexFragment newInstance(int page_type) {
        MainIndexFragment fragment = new MainIndexFragment();
        Bundle args = new Bundle();
        args.putInt("page_type", page_type);
        fragment.setArguments(args);
        return fragment;
    }

    // go to search
    @OnClick(R.id.tvSearch)
    protected void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tvSearch: {
                if (getContext() != null)
                    IndexSearchActivity.start(getContext());
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_index;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        // Pull-to-refresh is switched off for the whole page.
        srlRefresh.setEnabled(false);
    }

    /**
     * Tab type codes matched in buildTabs. They are constant Strings, so they can serve as switch
     * labels.
     */
    private final String zeroType = "0";
    private final String oneType = "1";
    private final String twoType = "2";
    private final String threeType = "3";
    private final String fourType = "4";
    private final String fiveType = "5";
    private final String sixType = "6";
    private final String sevenType = "7";
    private final String eightType = "8";


    @Override
    protected void setStatusBarPadding(int statusBarHeight) {
        // The placeholder takes the status bar height so the content below starts under the bar.
        // Nothing changes if the view has no layout params yet.
        ViewGroup.LayoutParams lp = viewStatusBarPlaceholder.getLayoutParams();
        if (lp != null) {
            lp.height = statusBarHeight;
            viewStatusBarPlaceholder.setLayoutParams(lp);
        }
    }

    @Override
    public void onFirstVisible() {
        // The cached tabs go first so the pager can be filled before the network reply. This call
        // also creates the title and fragment lists that applyTabs clears.
        super.onFirstVisible();
        initCachedTabs();
        requestTabs();
    }

    private void initCachedTabs() {
        // Any failure while reading or parsing the cache is swallowed. The lists are left empty
        // and the pager stays unset until the server reply arrives.
        tabTitles = new ArrayList<>(8);
        fragments = new ArrayList<>(8);
        try {
            String json = ApiHelper.loadTabList(getContext());
            if (!TextUtils.isEmpty(json)) {
                List<HomeTabResp.TabListBean> tabList = JsonUtils.parseList(json, HomeTabResp.TabListBean.class);
                if (tabList.size() > 0) {
                    buildTabs(tabList);
                    setupTabs();
                }
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // Stops any playing video when the home page is hidden.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPageReady() {
        super.onPageReady();
        // This only acts after the first setupTabs has created the adapter.
        if (pagerAdapter != null)
            pagerAdapter.removeFragments(viewPager);
    }

    /**
     * Moves to the first tab whose id equals the fixed id below, using its index in tabList. Any
     * exception is ignored.
     */
    public void selectShortVideoTab() {
        try {
            if (tabList != null) {
                String targetId = "23183";
                for (int i = 0; i < tabList.size(); i++) {
                    if (targetId.equals(tabList.get(i).getId())) {
                        viewPager.setCurrentItem(i);
                        return;
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    public void selectNewsletterTab() {
        try {
            if (tabList != null) {
                for (int i = 0; i < tabList.size(); i++) {
                    // These selectors compare the tab id with a fixed id. When no id matches,
                    // nothing changes.
                    if (newsletterTabId.equals(tabList.get(i).getId())) {
                        viewPager.setCurrentItem(i);
                        return;
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    public void selectCwcqTab() {
        try {
            if (tabList != null) {
                for (int i = 0; i < tabList.size(); i++) {
                    if (cwcqTabId.equals(tabList.get(i).getId())) {
                        viewPager.setCurrentItem(i);
                        return;
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            currentTabIndex = getArguments().getInt("page_type");

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first page is told about the parent's visibility, and only when that page is
        // the recommend page.
        if (fragments != null&& fragments.size() > 0) {
            try {
                // 将可见状态传给推荐页
                BaseLoadingFragment fragment = fragments.get(0);
                if (fragment instanceof IndexRecommendFragment) {
                    ((IndexRecommendFragment) fragment).onVisibilityChanged(isVisibleToUser);
                }
            } catch (Exception ignore) {
            }
        }
    }

    private void requestTabs() {
        // Results are delivered on the main thread, so applyTabs can touch views directly.
        ApiClient.getService().getHomeTabInfo("0")
                .compose(RxSchedulers.ioToMain())
                .subscribe(new HomeTabCallback(this));
    }

    void applyTabs(HomeTabResp resp) {
        // A reply without a tab list leaves the current tabs as they are.
        if (resp == null || resp.getTab_list() == null)
            return;
        try {
            // An identical list skips both caching and rebuilding, so the pages already shown keep
            // their state. For example, if every tab has the same four fields, nothing happens; if
            // one tab was renamed, both lists are cleared and rebuilt.
            if (!isSameTabList(resp.getTab_list())) {
                // 缓存 tab list
                ApiHelper.saveTabList(getContext(), JsonUtils.toJson(resp.getTab_list()));
                // 重置 tab
                fragments.clear();
                tabTitles.clear();
                // An empty server list still clears both lists, but setupTabs is not called, so
                // the tab strip is not rebuilt.
                if (resp.getTab_list().size() > 0) {
                    buildTabs(resp.getTab_list());
                    setupTabs();
                }
            }
        } catch (Exception ignore) {
        }
    }

    private boolean isSameTabList(List<HomeTabResp.TabListBean> newTabList) {
        try {
            // A list counts as changed when there is no previous list or when the two lengths
            // differ.
            if (tabList == null || newTabList.size() != tabList.size()) {
                return false;
            } else {
                for (int i = 0; i < tabList.size(); i++) {
                    // Core Tab Data
                    if (!TextUtils.equals(tabList.get(i).getId(), newTabList.get(i).getId())
                            || !TextUtils.equals(tabList.get(i).getName(), newTabList.get(i).getName())
                            || !TextUtils.equals(tabList.get(i).getUrl(), newTabList.get(i).getUrl())
                            || !TextUtils.equals(tabList.get(i).getType(), newTabList.get(i).getType()))
                        return false;
                }
                return true;
            }
        } catch (Exception ignore) {
        }
        // Reached only after an exception, which is treated as a change.
        return false;
    }

    private void buildTabs(List<HomeTabResp.TabListBean> tabList) {
        // The full list is kept even though entries with no type or an unknown type get no page.
        // For example, types "1", "9", "0" give two pages: recommend, then news.
        this.tabList = tabList;
        // 构建 tabs, type: 0: 资讯, 1: 推荐, 2: 清单, 3: Web, 4: 视频, 5: 专题, 6: 辟谣, 7: 直播, 8: 企业资讯
        for (int i = 0; i < tabList.size(); i++) {
            HomeTabResp.TabListBean bean = tabList.get(i);
            if (bean == null || TextUtils.isEmpty(bean.getType()))
                continue;

            switch (bean.getType()) {
                case zeroType: {
                    tabTitles.add(bean.getName());
                    fragments.add(NewsListFragment.newInstance(bean.getId()));
                    break;
                }
                case oneType: {
                    tabTitles.add(bean.getName());
                    fragments.add(IndexRecommendFragment.newInstance(null));
                    break;
                }
                case twoType: {
                    tabTitles.add(bean.getName());
                    fragments.add(IndexNewsletterFragment.newInstance());
                    break;
                }
                case fourType: {
                    tabTitles.add(bean.getName());
                    fragments.add(VideoListFragment.newInstance());
                    break;
                }
                case threeType: {
                    tabTitles.add(bean.getName());
                    // Web tabs take both name and url. News, live and enterprise tabs take the tab
                    // id, and the other types take no tab data.
                    fragments.add(X5WebViewFragment.newInstance(bean.getName(), bean.getUrl()));
                    break;
                }
                case sixType:{
                    tabTitles.add(bean.getName());
                    fragments.add(MainRumorFragment.newInstance());
                    break;
                }
                case fiveType: {
                    tabTitles.add(bean.getName());
                    fragments.add(SpecialListFragment.newInstance());
                    break;
                }
                case sevenType: {
                    tabTitles.add(bean.getName());
                    fragments.add(LiveListFragment.newInstance(bean.getId()));
                    break;
                }
                case eightType: {
                    tabTitles.add(bean.getName());
                    fragments.add(EnterpriseNewsListFragment.newInstance(bean.getId()));
                    break;
                }
            }
        }
    }

    private void setupTabs() {
        try {
            // Nothing is set up unless at least one page was built.
            if (tabTitles.size() > 0 && fragments.size() > 0) {
                // set tab mode
                tabLayout.setTabMode(0);
                // add tabs
                for (String tabTitle : tabTitles) {
                    CustomTabLayout.Tab newTab = tabLayout.newTab();
                    newTab.setText(tabTitle);
                    tabLayout.addTab(newTab);
                }
                // setup fragment adapter
                if (pagerAdapter == null) {
                    // On the first setup the adapter is created over the shared title and fragment
                    // lists, and the tab layout is linked to the pager.
                    pagerAdapter = new DynamicFragmentPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
                    viewPager.setAdapter(pagerAdapter);
                    tabLayout.setupWithViewPager(viewPager);
                } else {
                    tabLayout.removeAllTabs();
                    pagerAdapter.setFragments(fragments);
                }
                // The index from the arguments is applied only on the first setup, because
                // currentTabIndex is reset to 0 right after. A later rebuild therefore opens the
                // first tab.
                viewPager.setCurrentItem(currentTabIndex);
                // Keeps every page alive off screen; for example, 6 pages give a limit of 5.
                viewPager.setOffscreenPageLimit(fragments.size() - 1);
                viewPager.addOnPageChangeListener(new TabShadePageListener(this));
                currentTabIndex = 0;
            }
        } catch (Exception ignore) {
        }
    }
}
