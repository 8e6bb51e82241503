/*
 * Deferred follow action for a stock row. It casts the adapter to IndexRecommendAdapter, reads its
 * current page and follows the channel item at that index in the pack's list.
 */
package com.sellano.cfw.ui.index.fragment;

import com.sellano.cfw.bean.pack.IndexRecommendPack;
import com.sellano.cfw.ui.index.adapter.IndexRecommendAdapter;

class RecommendStockFollowTask implements Runnable {
    final RecommendChildClickListener listener;
    final IndexRecommendPack pack;
    final int position;

    RecommendStockFollowTask(RecommendChildClickListener listener, IndexRecommendPack pack, int position) {
        this.listener = listener;
        this.pack = pack;
        this.position = position;
    }

    @Override
    public void run() {
        final int currentItem = ((IndexRecommendAdapter) listener.fragment.adapter).getCurrentPage();
        // The index is checked against the list bounds; with three channel items, a page of 3 or
        // -1 follows nothing.
        if (currentItem >= 0 && pack.getChannelDataList() != null && currentItem < pack.getChannelDataList().size()) {
            listener.fragment.followAccount(position, pack.getChannelDataList().get(currentItem));
        }
    }
}
