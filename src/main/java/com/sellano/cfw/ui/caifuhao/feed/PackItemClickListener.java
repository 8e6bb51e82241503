/*
 * Opens the H5 detail page when a search item in CaifuHaoFragment's feed is tapped; row taps on
 * other pack kinds do nothing.
 */
package com.sellano.cfw.ui.caifuhao.feed;

import android.view.View;

import com.sellano.cfw.bean.cfh.CaifuHaoPack;
import com.sellano.cfw.ui.caifuhao.activity.ActivityH5NewsDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

class PackItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CaifuHaoFragment fragment;

    PackItemClickListener(CaifuHaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is checked with instanceof before the cast, so non-pack data is skipped.
        Object object = adapter.getItem(position);
        if (object instanceof CaifuHaoPack) {
            CaifuHaoPack pack = (CaifuHaoPack) object;
            // Only types 3 and 6, the index search items, open a page. Head (1), located accounts
            // (2) and recommendation (4) packs fall through.
            if (pack.getItemType() == 6 || pack.getItemType() == 3) {
                ActivityH5NewsDetail.start(fragment.getContext(), pack.getItemNewsNew().getId(), fragment.tabId);
            }
        }
    }
}
