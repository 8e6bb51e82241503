/*
 * Opens the web page of a tapped tab in the header grid, passing the tab's title, detail URL and
 * share settings.
 */
package com.sellano.cfw.ui.organization;

import android.view.View;

import com.sellano.cfw.bean.resp.LetterWearTabResp;
import com.sellano.cfw.ui.common.activity.H5X5Activity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 标签子项点击事件监听器
 */
class TabItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final MainOrganizationFragment fragment;

    TabItemClickListener(MainOrganizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the fragment's tab adapter, so this listener belongs on that
        // adapter, as onRefreshListInit sets it. A null item or a missing context opens nothing.
        LetterWearTabResp resp = (LetterWearTabResp) fragment.tabAdapter.getItem(position);
        if (resp != null && fragment.getContext() != null) {
            H5X5Activity.startWithShareInfo(fragment.getContext(), resp.getTitle(),
                    resp.getDetail_url(),
                    resp.getShare_title(),
                    resp.getShare_summary(), resp.getShare_url(), resp.isShare_forbid());
        }
    }
}
