/*
 * Opens the news detail screen for a tapped push-message row, looking up the item by its position.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class MsgPushItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final MsgPushActivity activity;

    MsgPushItemClickListener(MsgPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter,
                            View view,
                            int i) {
        // The item is read from activity.adapter, not from the adapter parameter.
        NewsMultipleDataPack dataPack = (NewsMultipleDataPack) activity.adapter.getItem(i);
        // A row with no item or no data bean is skipped, so tapping it does nothing.
        if (dataPack == null || dataPack.getDataBean() == null) return;
        NewsDetailActivity.startFromTab(activity, dataPack.getDataBean());
    }
}
