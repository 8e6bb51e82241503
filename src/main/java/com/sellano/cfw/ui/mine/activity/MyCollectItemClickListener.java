/*
 * Routes taps on collected items. In edit mode a tap toggles that row's selection; otherwise the
 * tapped position is stored on the activity and the item's detail screen opens.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.sellano.cfw.ui.mine.adapter.MyCollectAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

class MyCollectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyCollectActivity activity;

    MyCollectItemClickListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewsMultipleDataPack item = (NewsMultipleDataPack) activity.adapter.getItem(position);
        // Rows with no pack or no data bean ignore taps, so they can neither be selected by
        // tapping nor opened.
        if (item != null && item.getDataBean() != null) {
            // The item is read from activity.adapter, not from the adapter argument, so the
            // activity's adapter must be a MyCollectAdapter for this cast to hold.
            MyCollectAdapter adapter1 = (MyCollectAdapter) activity.adapter;
            if (adapter1.isEditMode()) {
                adapter1.toggleItem(position);
            } else {
                activity.currentPosition = position;
                NewsDetailActivity.startFromTab(activity, item.getDataBean());
            }
        }
    }
}
