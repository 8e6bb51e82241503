/*
 * Deferred action that opens the text-commit screen from the Q&A activity with the arguments 2,
 * null and 0.
 */
package com.sellano.cfw.ui.index.activity;

class InvestQaCommitRunnable implements Runnable {
  final InvestQaActivity activity;

  InvestQaCommitRunnable(InvestQaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    CommitTextActivity.start(activity, 2, null, 0);
  }
}
