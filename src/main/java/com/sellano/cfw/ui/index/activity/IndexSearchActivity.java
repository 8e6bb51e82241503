/*
 * Search page that switches between a keyword panel and a tabbed result panel. initData binds the
 * keyword adapter and loads history and hot searches. search saves the keyword, chains
 * IndexSearchTabFunction, and hands the keyword to IndexSearchTabObserver. showSearchResult builds
 * one IndexSearchFragment per tab. showKeywordList switches back: it removes the result fragments
 * and either builds the keyword list once or moves pendingKeyword to the top of the history shown.
 */
package com.sellano.cfw.ui.index.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.pack.IndexKeywordSearchPack;
import com.sellano.cfw.bean.req.IndexSearchSaveReq;
import com.sellano.cfw.bean.resp.AppTabInfoResp;
import com.sellano.cfw.bean.resp.IndexSearchKeywordResp;
import com.sellano.cfw.ui.base.BaseLoadingFragment;
import com.sellano.cfw.ui.base.BaseWithTitleActivity;
import com.sellano.cfw.ui.index.adapter.IndexSearchHistoryAdapter;
import com.sellano.cfw.ui.index.fragment.IndexSearchFragment;
import com.sellano.cfw.view.tablayout.CustomTabLayout;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.ui.dialog.CommonUtils;
import app.common.RxSchedulers;
import app.ui.RecyclerViewHelper;
import io.reactivex.disposables.Disposable;

public class IndexSearchActivity extends BaseWithTitleActivity {
    @BindView(R.id.etSearchContent)
    EditText etSearchContent;
    @BindArray(R.array.title_index_search)
    String[] fragmentTitle;
    IndexSearchHistoryAdapter searchAdapter;
    private List<BaseLoadingFragment> fragments;
    IndexSearchKeywordResp keywordResp;
    @BindView(R.id.ivSearchClear)
    ImageView ivSearchClear;
    Disposable tabInfoDisposable;
    Disposable searchDisposable;
    String pendingKeyword;
    @BindView(R.id.llSearchLayout)
    LinearLayout llSearchLayout;
    @BindView(R.id.llSearchResult)
    LinearLayout llSearchResult;
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;
    @BindView(R.id.tabLayout)
    CustomTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Exceptions anywhere in this switch are swallowed.
     */
    final void showKeywordList() {
        try {
            removeFragments();
            llSearchLayout.setVisibility(View.VISIBLE);
            llSearchResult.setVisibility(View.GONE);
            // Built only when keywordResp has arrived and the adapter is empty; otherwise the list
            // is kept and only pendingKeyword is added to it.
            if (keywordResp != null && searchAdapter.getData().size() == 0) {
                List<IndexKeywordSearchPack> list = new ArrayList<>();
                if (!(keywordResp.getSearch_history() == null || keywordResp.getSearch_history().size() <= 0)) {
                    // Item types: 1 is the history header, 3 a history entry, 0 separates
                    // sections, 2 is the hot header and 4 a pair of hot searches.
                    list.add(new IndexKeywordSearchPack(1, getString(R.string.text_search_history)));
                    for (String history : keywordResp.getSearch_history()) {
                        list.add(new IndexKeywordSearchPack(3, history));
                    }
                }
                if (!(keywordResp.getHot_search() == null || keywordResp.getHot_search().size() <= 0)) {
                    // The separator is added only when a history section precedes the hot section.
                    if (list.size() > 0) {
                        list.add(new IndexKeywordSearchPack(0));
                    }
                    list.add(new IndexKeywordSearchPack(2, getString(R.string.text_search_hot)));
                    // hot searches are shown two per row; an odd last one fills its row alone
                    for (int row = 0; row < (keywordResp.getHot_search().size() + 1) / 2; row++) {
                        // Example: with 5 hot searches the loop runs (5+1)/2 = 3 rows, giving
                        // pairs (0,1) and (2,3) and then index 4 alone, with the flag set to true.
                        int left = row * 2;
                        int right = left + 1;
                        if (right < keywordResp.getHot_search().size()) {
                            list.add(new IndexKeywordSearchPack(4, (IndexSearchKeywordResp.HotSearchBean) keywordResp.getHot_search().get(left), (IndexSearchKeywordResp.HotSearchBean) keywordResp.getHot_search().get(right), false));
                        } else {
                            list.add(new IndexKeywordSearchPack(4, (IndexSearchKeywordResp.HotSearchBean) keywordResp.getHot_search().get(left), null, true));
                        }
                    }
                }
                searchAdapter.setNewData(list);
                return;
            }
            addToSearchHistory(pendingKeyword);
        } catch (Exception e) {
        }
    }

    // moves the keyword to the top of the history section, creating the section if needed
    private void addToSearchHistory(String str) {
        if (!TextUtils.isEmpty(str)) {
            List<IndexKeywordSearchPack> displayData = searchAdapter.getData();
            int indexInHistory = -1;
            int i;
            // Matches only type 3 entries and stops at the first type 0 separator, so hot items
            // below it are never matched.
            for (i = 0; i < displayData.size(); i++) {
                if (displayData.get(i).getItemType() == 3) {
                    if (str.equals(displayData.get(i).getTitle())) {
                        indexInHistory = i;
                        break;
                    }
                } else if (displayData.get(i).getItemType() == 0) {
                    break;
                }
            }
            // Index 1 means the keyword already heads the history, so nothing moves; -1 inserts it
            // without removal. Example: for [header, a, b] and keyword b at 2, b is removed and
            // reinserted at 1, giving [header, b, a].
            if (indexInHistory != 1) {
                if (indexInHistory > 1) {
                    displayData.remove(indexInHistory);
                }
                IndexKeywordSearchPack first = this.searchAdapter.getItem(0);
                // With no history header at the top, as in an empty or hot-only list, a header,
                // the entry and a separator are inserted in front.
                if (first == null || first.getItemType() != 1) {
                    displayData.add(0, new IndexKeywordSearchPack(1, getString(R.string.text_search_history)));
                    displayData.add(1, new IndexKeywordSearchPack(3, str));
                    displayData.add(2, new IndexKeywordSearchPack(0));
                } else {
                    displayData.add(1, new IndexKeywordSearchPack(3, str));
                }
            }
            // Called even when nothing changed.
            this.searchAdapter.notifyDataSetChanged();
        }
    }

    final void setKeyword(String str) {
        this.etSearchContent.setText(str);
        // Moves the cursor to the end of the filled-in text, then searches the trimmed value.
        if (!TextUtils.isEmpty(this.etSearchContent.getText().toString())) {
            this.etSearchContent.setSelection(this.etSearchContent.getText().toString().length());
        }
        search(TextFormatter.getTrimmedText(this.etSearchContent));
    }

    final void search(String str) {
        // Cleared before the empty check, so an empty query still drops any pending keyword.
        this.pendingKeyword = null;
        if (!TextUtils.isEmpty(str)) {
            CommonUtils.hideSoftKeyboard(this);
            // The previous search subscription goes to removeDisposable before a new request
            // starts.
            removeDisposable(this.searchDisposable);
            // saveSearch runs first, and IndexSearchTabFunction maps its result to the follow-up
            // observable; IndexSearchTabObserver gets the emissions together with the keyword.
            ApiClient.getService().saveSearch(new IndexSearchSaveReq(str)).flatMap(new IndexSearchTabFunction(this)).compose(RxSchedulers.ioToMain()).subscribe(new IndexSearchTabObserver(this, str));
        }
    }

    private void removeFragments() {
        // All current result fragments go in one transaction; commitAllowingStateLoss lets it
        // commit after state is saved, and errors are ignored. The list itself is kept until
        // setupTabs replaces it.
        if (fragments != null && fragments.size() > 0) {
            try {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                for (BaseLoadingFragment fragment : fragments) {
                    transaction.remove(fragment);
                }
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
            }
        }
    }

    private void initRecyclerView() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setAlignItems(4);
        this.rvRefreshList.setLayoutManager(flexboxLayoutManager);
        // Bound here, before loadKeywords runs in initData, so the keyword code can rely on
        // searchAdapter being set.
        this.searchAdapter = new IndexSearchHistoryAdapter();
        this.searchAdapter.bindToRecyclerView(this.rvRefreshList);
        this.searchAdapter.setUpFetchEnable(false);
        this.searchAdapter.setOnItemChildClickListener(new IndexSearchItemChildClickListener(this));
        this.etSearchContent.setOnEditorActionListener(new IndexSearchEditorActionListener(this));
        this.etSearchContent.addTextChangedListener(new IndexSearchTextWatcher(this));
    }

    final void loadTabInfo() {
        // Despite the name, this requests deletion of the search history, which
        // IndexSearchClearHeaderObserver handles; it is skipped while tabInfoDisposable is live.
        if (!isNotDisposed(this.tabInfoDisposable)) {
            ApiClient.getService().deleteSearchHistory().compose(RxSchedulers.ioToMain()).subscribe(new IndexSearchClearHeaderObserver(this));
        }
    }

    private void loadKeywords() {
        // Unguarded; IndexSearchKeywordObserver handles the history and hot-search response.
        ApiClient.getService().getSearchHistory().compose(RxSchedulers.ioToMain()).subscribe(new IndexSearchKeywordObserver(this));
    }

    @OnClick({R.id.ivSearchClear, R.id.tv_search})
    public void bindClickEvent(View view) {
        int id = view.getId();
        // Clear empties the box, reopens the keyboard and returns to the keyword panel; the search
        // button searches the trimmed text.
        if (id != R.id.ivSearchClear) {
            if (id == R.id.tv_search) {
                search(TextFormatter.getTrimmedText(this.etSearchContent));
            }
            return;
        }
        this.etSearchContent.setText("");
        CommonUtils.showSoftKeyboard(this.etSearchContent);
        showKeywordList();
    }

    public String getKeyword() {
        return TextFormatter.getTrimmedText(this.etSearchContent);
    }

    void showSearchResult(AppTabInfoResp appTabInfoResp) {
        // Repeat searches remove the old fragments first, so setupTabs doesn't add pages on top of
        // stale ones.
        if (llSearchResult.getVisibility() == View.VISIBLE) {
            removeFragments();
        }
        etSearchContent.clearFocus();
        llSearchResult.setVisibility(View.VISIBLE);
        llSearchLayout.setVisibility(View.GONE);
        setupTabs(appTabInfoResp);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, IndexSearchActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected void initData(Bundle bundle) {
        initRecyclerView();
        loadKeywords();
        etSearchContent.requestFocus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_search;
    }

    private void setupTabs(AppTabInfoResp appTabInfoResp) {
        // A null or empty tab list leaves the pager as it was, with the result panel already
        // visible.
        if (appTabInfoResp != null && appTabInfoResp.getTab_list() != null && appTabInfoResp.getTab_list().size() > 0) {
            fragments = new ArrayList<>(appTabInfoResp.getTab_list().size());
            String[] tabNames = new String[appTabInfoResp.getTab_list().size()];
            // Holds the position of the tab whose id is "goldhub", or -1 if there is none; it is
            // handed to IndexSearchTabProvider.
            int goldhubIndex = -1;
            for (int index = 0; index < appTabInfoResp.getTab_list().size(); index++) {
                AppTabInfoResp.TabListBean tab = (AppTabInfoResp.TabListBean) appTabInfoResp.getTab_list().get(index);
                this.fragments.add(IndexSearchFragment.newInstance(tab.getId()));
                tabNames[index] = tab.getName();
                if ("goldhub".equals(tab.getId())) {
                    goldhubIndex = index;
                }
            }
            RecyclerViewHelper.setupTabPager(this.viewPager, this.tabLayout, getSupportFragmentManager(), this.fragments, tabNames);
            this.tabLayout.addTabListener(new IndexSearchTabProvider(this, goldhubIndex));
        }
    }
}
