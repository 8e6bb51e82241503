/*
 * Deferred follow action that runs once login is confirmed. It follows the pack's channel data, or
 * its data bean when the channel data is null, at the stored list position.
 */
package com.sellano.cfw.ui.index.fragment;

import com.sellano.cfw.bean.pack.IndexRecommendPack;

class RecommendFollowTask implements Runnable {
    final RecommendChildClickListener listener;
    final int position;
    final IndexRecommendPack pack;

    RecommendFollowTask(RecommendChildClickListener listener, int position, IndexRecommendPack pack) {
        this.listener = listener;
        this.position = position;
        this.pack = pack;
    }

    @Override
    public void run() {
        listener.fragment.followAccount(position, pack.getChannelData() != null ? pack.getChannelData() : pack.getDataBean());
    }
}
