/*
 * Opens a detail screen for a tapped recommend row. Packs whose first type is "news" and that have
 * a data bean go straight to the news detail. Other packs are routed by item type to the news
 * detail, the question detail or a news page, and unmatched types fall back to the data bean. Rows
 * missing the bean that a branch needs are ignored.
 */
package com.sellano.cfw.ui.index.fragment;

import android.view.View;

import com.sellano.cfw.bean.local.NewsPageBean;
import com.sellano.cfw.bean.pack.IndexRecommendPack;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.sellano.cfw.ui.index.activity.QaQuestionDetailActivity;
import app.api.ApiHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

class RecommendItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final IndexRecommendFragment fragment;

    RecommendItemClickListener(IndexRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final IndexRecommendPack pack = fragment.adapter.getItem(position);

        if (pack == null || fragment.getContext() == null) return;

        // This check takes precedence over the item type, so a "news" row of any type opens from
        // its data bean.
        if ("news".equals(pack.getNewsFirstType()) && pack.getDataBean() != null) {
            NewsDetailActivity.startFromTab(fragment.getContext(), pack.getDataBean());

        } else {
            switch (pack.getItemType()) {
                case 1:
                    if (pack.getChannelData() != null) {
                        NewsDetailActivity.startFromTab(fragment.getContext(), pack.getChannelData());
                    }
                    break;

                case 15:
                case 18:
                    if (pack.getChannelData() != null) {
                        NewsDetailActivity.startFromTab(fragment.getContext(), pack.getChannelData());
                    }
                    break;

                // Question rows pass only the channel item's id.
                case 13:
                    if (pack.getChannelData() != null) {
                        QaQuestionDetailActivity.start(fragment.getContext(), pack.getChannelData().getId());
                    }
                    break;

                case 17:
                case 20:
                    if (pack.getChannelData() != null) {
                        // Builds the page bean from the channel item's id, title and detail URL,
                        // plus the first image picked by ApiHelper.firstImage.
                        NewsDetailActivity.startPage(fragment.getContext(), new NewsPageBean(pack.getChannelData().getId(), pack.getChannelData().getTitle(), null, pack.getChannelData().getDetail_url(), ApiHelper.firstImage(pack.getChannelData()), 1));
                    }
                    break;
                default:

                    // Types 1, 13, 15, 17, 18 and 20 read channel data; every other type reads the
                    // data bean.
                    if (pack.getDataBean() != null) {
                        NewsDetailActivity.startFromTab(fragment.getContext(), pack.getDataBean());
                    }
                    break;
            }

        }
    }
}
