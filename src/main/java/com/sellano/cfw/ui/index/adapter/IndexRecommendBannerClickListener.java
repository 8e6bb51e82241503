/*
 * Handles taps on recommendation banner items by opening the news detail screen. Only TabDataBean
 * elements react; an item without an id is opened through a NewsPageBean built from its title,
 * summary, detail URL, first image and share flag, while an item with an id is passed whole to
 * NewsDetailActivity.startFromTab.
 */
package com.sellano.cfw.ui.index.adapter;

import android.text.TextUtils;

import app.api.ApiHelper;

import com.sellano.cfw.bean.local.NewsPageBean;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.sellano.cfw.ui.common.adapter.NewsMultipleLayoutAdapter;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.List;

class IndexRecommendBannerClickListener implements OnBannerClickListener {
    final NewsMultipleLayoutAdapter adapter;

    IndexRecommendBannerClickListener(NewsMultipleLayoutAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBannerClick(List list, int position) {
        // A position at or past the list size, or an element that is not a TabDataBean, is ignored
        // and nothing opens.
        if (list != null && list.size() > position) {
            Object obj = list.get(position);
            if (obj instanceof TabDataBean) {
                TabDataBean dataBean = (TabDataBean)obj;
                if (TextUtils.isEmpty(dataBean.getId())) {
                    // Maps share_forbid to the page flag: an empty value gives 0, "1" gives 2, and
                    // any other text, for example "0", gives 1.
                    int shareForbid = TextUtils.isEmpty(dataBean.getShare_forbid()) ? 0 : "1"
                            .equals(dataBean.getShare_forbid()) ? 2 : 1;
                    NewsPageBean pageBean = new NewsPageBean(null, dataBean.getTitle(), dataBean.getSummary(), dataBean
                            .getDetail_url(), ApiHelper.firstImage(dataBean), shareForbid);
                    NewsDetailActivity.startPage(adapter.mContext, pageBean);
                } else {
                    NewsDetailActivity.startFromTab(adapter.mContext, dataBean);
                }
            }
        }
    }
}
