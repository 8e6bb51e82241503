/*
 * Translates the pager's scroll events into playback and paging. The first layout plays the stored
 * position. A new page switches playback. Settling again on the page already playing asks the
 * activity for the next page of items.
 */
package com.sellano.cfw.ui.look.activity;

import com.sellano.cfw.module.video.OnPageScrollListener;

class PageChangeListener implements OnPageScrollListener {
    final LookPlayActivity activity;

    PageChangeListener(LookPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitComplete() {
        // Plays the position restored in initData once the pager has laid out its first page.
        activity.onPageSelected(activity.playPosition);
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        int index = activity.playPosition;
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // Landing again on the page already playing, for example when swiping past the last item,
        // requests the next page. It does so only when no refresh, adapter load or list request is
        // running and the activity is not finishing.
        if (activity.playPosition == position) {
            if (!activity.refreshing && !activity.adapter.isLoading() && !activity.requestInFlight) {
                if (!activity.isFinishing()) {
                    activity.loadData(false);
                }
            }
            return;
        }
        activity.onPageSelected(position);
    }
}
