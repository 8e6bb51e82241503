/*
 * Toggles follow by sending the opposite of ivFollow's current selected state to
 * StockMarketActivity.sendFollow.
 */
package com.sellano.cfw.ui.index.activity;

class StockMarketFollowRunnable implements Runnable {

    final StockMarketActivity activity;

    StockMarketFollowRunnable(StockMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StockMarketActivity.sendFollow(this.activity, !this.activity.ivFollow.isSelected());
    }
}
