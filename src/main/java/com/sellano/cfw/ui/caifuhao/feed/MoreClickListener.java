/*
 * Handles the more button inside CaifuHaoFragment's feed rows by opening the media list detail
 * activity for that section.
 */
package com.sellano.cfw.ui.caifuhao.feed;

import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.cfh.CaifuHaoPack;
import com.sellano.cfw.ui.caifuhao.activity.ActivityCFHMediaListDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

class MoreClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CaifuHaoFragment fragment;

    MoreClickListener(CaifuHaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Other child views in the row are ignored.
        if (view.getId() == R.id.bt_more) {
            // The clicked pack's item type is passed on with the tab id and tab index, so the
            // detail screen knows which section was tapped, for example type 2 for located
            // accounts.
            int itemType = ((CaifuHaoPack) fragment.adapter.getData().get(position)).getItemType();
            ActivityCFHMediaListDetail.start(fragment.getContext(), fragment.tabId, fragment.tabIndex, itemType);
        }
    }
}
