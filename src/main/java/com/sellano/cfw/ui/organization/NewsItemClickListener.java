/*
 * Opens the detail page for a tapped article, building a NewsPageBean from the tapped list pack's
 * data with a URL from Urls.urlForTab and an image from ApiHelper.firstImage.
 */
package com.sellano.cfw.ui.organization;

import android.view.View;

import app.api.ApiHelper;
import app.api.Urls;

import com.sellano.cfw.bean.local.NewsPageBean;
import com.sellano.cfw.bean.pack.LetterWearListPack;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 文章列表子项点击事件接口实现
 */
class NewsItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final MainOrganizationFragment fragment;

    NewsItemClickListener(MainOrganizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read by position from the fragment's list adapter. A null item, an item
        // without data or a missing activity opens nothing.
        LetterWearListPack pack = fragment.adapter.getItem(position);
        if (fragment.getActivity() != null && pack != null && pack.getData() != null) {
            NewsPageBean news = new NewsPageBean(
                    pack.getData().getId(),
                    pack.getData().getTitle(),
                    pack.getData().getSummary(),
                    Urls.urlForTab(pack.getData()),
                    ApiHelper.firstImage(pack.getData()),
                    0
            );
            // Articles whose related area is "2" open with page type 13, and all others with 0.
            news.setPageType("2".equals(pack.getData().getRelatedArea()) ? 13 : 0);
            NewsDetailActivity.startPage(fragment.getContext(), news);
        }
    }
}
