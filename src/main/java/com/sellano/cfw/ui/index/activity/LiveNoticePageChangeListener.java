package com.sellano.cfw.ui.index.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pager listener for the live notice screen that hides the ask button on the page at index 2 and
 * shows it on every other page; the scroll callbacks do nothing.
 */
class LiveNoticePageChangeListener implements ViewPager.OnPageChangeListener {
  final LiveNoticeActivity activity;

  LiveNoticePageChangeListener(LiveNoticeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // Positions are zero-based, so this is the third page; moving back to any other page shows the
    // button again.
    if (position == 2) {
      activity.ivAsk.setVisibility(View.GONE);
    } else {
      activity.ivAsk.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
