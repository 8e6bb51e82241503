/*
 * Routes taps on UserHomeReportListFragment rows by item type. Type 1 opens the user home screen
 * for the row's account id and tab type, type 2 opens the news detail screen, and any other type
 * does nothing.
 */
package com.sellano.cfw.ui.index.fragment;

import android.view.View;

import com.sellano.cfw.bean.pack.UserHomeReportPack;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.sellano.cfw.ui.index.activity.UserHomeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class UserHomeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final UserHomeReportListFragment fragment;

    UserHomeItemClickListener(UserHomeReportListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserHomeReportPack pack = (UserHomeReportPack) fragment.adapter.getItem(position);
        // Empty positions and a detached fragment are ignored.
        if (pack == null || fragment.getContext() == null) {
            return;
        }
        if (pack.getItemType() == 1) {
            UserHomeActivity.start(fragment.getContext(), pack.getAccountId(), pack.getTabType());
        } else if (pack.getItemType() == 2) {
            NewsDetailActivity.startFromTab(fragment.getContext(), pack.getDataBean());
        }
    }
}
