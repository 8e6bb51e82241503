/*
 * Deferred action that opens the text-commit screen with 1, 22 and the activity's dataId as read
 * at run time.
 */
package com.sellano.cfw.ui.index.activity;

class LiveNoticeCommitRunnable implements Runnable {
  final LiveNoticeActivity activity;

  LiveNoticeCommitRunnable(LiveNoticeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    CommitTextActivity.start(activity, 1, activity.dataId, 22);
  }
}
