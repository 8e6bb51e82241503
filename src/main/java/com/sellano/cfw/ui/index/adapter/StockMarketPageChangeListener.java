/*
 * Keeps the stock market pager's follow icon in step with the selected page and records that page
 * index in the recommend adapter's currentPage.
 */
package com.sellano.cfw.ui.index.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class StockMarketPageChangeListener implements ViewPager.OnPageChangeListener {
    final IndexRecommendAdapter recommendAdapter;
    final BaseViewHolder holder;
    /**
     * Holds the pager's TabDataBean entries in page order. Page index i is read as tabList.get(i),
     * so the list must line up with the pager's pages.
     */
    final List tabList;

    StockMarketPageChangeListener(IndexRecommendAdapter recommendAdapter, BaseViewHolder holder, List tabList) {
        this.recommendAdapter = recommendAdapter;
        this.holder = holder;
        this.tabList = tabList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        recommendAdapter.currentPage = i;
        View view = holder.getView(R.id.ivStockMarketFollow);
        // If the holder has no follow icon, only currentPage changes; otherwise the icon's
        // selected state mirrors the page bean's follow_status.
        if (view != null) {
            view.setSelected(((TabDataBean) tabList.get(i)).isFollow_status());
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
