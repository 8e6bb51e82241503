/*
 * Opens the detail screen for a tapped list item in UserHomeActivity. The page type chooses
 * between NewsDetailActivity and ActivityH5NewsDetail.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.sellano.cfw.ui.caifuhao.activity.ActivityH5NewsDetail;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

//列表 item 点击事件
class UserHomeItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final UserHomeActivity activity;

    UserHomeItemClickListener(UserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewsMultipleDataPack item = (NewsMultipleDataPack) this.activity.adapter.getItem(position);
        // Items without a data bean are ignored.
        if (item != null && item.getDataBean() != null) {
            // Only the exact pageType "column" uses NewsDetailActivity, and a null pageType goes
            // to the other branch. All other types pass the id, title and second_type to
            // ActivityH5NewsDetail.
            if ("column".equals(this.activity.pageType)) {
                NewsDetailActivity.startFromTab(this.activity, item.getDataBean());
            } else {
                ActivityH5NewsDetail.startWithTitle(this.activity, item.getDataBean().getId(), item.getDataBean().getTitle(), item.getDataBean().getSecond_type());
            }
        }
    }
}
