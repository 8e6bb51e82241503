/*
 * Handles clicks on child views inside pager items. A click on the share view builds share content
 * from the clicked item's title, summary, first image and tab URL, then opens the activity's share
 * dialog.
 */
package com.sellano.cfw.ui.look.activity;

import android.view.View;

import app.api.ApiHelper;
import app.api.Urls;
import app.common.ShareHelper;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final LookPlayActivity activity;

    ItemChildClickListener(LookPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position can point past the data, so a null item is ignored. Child ids other
        // than llShare fall through the switch and do nothing.
        TabDataBean bean = activity.adapter.getItem(position);
        if (bean != null) {
            switch (view.getId()) {
                case R.id.llShare:
                    activity.showShareDialog(ShareHelper.createContent(bean.getTitle(), bean.getSummary(), ApiHelper.firstImage(bean), Urls.urlForTab(bean)));
                    break;
            }
        }
    }
}
