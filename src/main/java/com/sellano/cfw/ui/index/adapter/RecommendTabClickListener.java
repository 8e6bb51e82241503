/*
 * Sends a tap on a recommend tab item to a screen chosen by the bean's id: the investment
 * knowledge list, the gold H5 page, or an H5X5 web page. The Context comes from the owning
 * recommend adapter.
 */
package com.sellano.cfw.ui.index.adapter;

import android.view.View;

import app.api.ApiHelper;

import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.common.activity.H5GoldActivity;
import com.sellano.cfw.ui.common.activity.H5X5Activity;
import com.sellano.cfw.ui.index.activity.InvestKnowledgeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class RecommendTabClickListener implements BaseQuickAdapter.OnItemClickListener {
    final IndexRecommendAdapter recommendAdapter;

    RecommendTabClickListener(IndexRecommendAdapter recommendAdapter) {
        this.recommendAdapter = recommendAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof TabDataBean) {
            TabDataBean bean = (TabDataBean) item;
            // The constant is compared first, so a null id does not throw and falls through to the
            // final branch.
            if ("investment_knowledge".equals(bean.getId())) {
                InvestKnowledgeActivity.start(recommendAdapter.mContext);
            } else if ("gold_asso".equals(bean.getId())) {
                H5GoldActivity.startWithShareType(recommendAdapter.mContext, bean.getId(), bean.getTitle(), bean.getDetail_url(), bean.getShare_forbid());
            } else if ("stock_market".equals(bean.getId())) {
                // The stock market branch and the default branch pass the same arguments and
                // differ only in which H5X5Activity starter they call. Both turn share_forbid into
                // a boolean with ApiHelper.isTrueValue, while the gold page receives it unchanged.
                H5X5Activity.startWithRemoteUrl(recommendAdapter.mContext, bean.getTitle(), bean.getDetail_url(),
                        bean.getShare_title(), bean.getShare_summary(), bean.getShare_url(), ApiHelper.isTrueValue(bean.getShare_forbid()));
            } else {
                H5X5Activity.startWithShareInfo(recommendAdapter.mContext, bean.getTitle(), bean.getDetail_url(),
                        bean.getShare_title(), bean.getShare_summary(), bean.getShare_url(), ApiHelper.isTrueValue(bean.getShare_forbid()));
            }
        }
    }
}
