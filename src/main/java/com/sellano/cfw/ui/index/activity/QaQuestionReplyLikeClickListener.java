/*
 * Forwards debounced clicks on its view to QaQuestionReplyActivity.bindClickEvent, which it shares
 * with the apply and dislike listeners.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QaQuestionReplyLikeClickListener extends DebouncingOnClickListener {
  final QaQuestionReplyActivity_ViewBinding binding;

  final QaQuestionReplyActivity activity;

  QaQuestionReplyLikeClickListener(QaQuestionReplyActivity_ViewBinding binding,
      QaQuestionReplyActivity activity) {
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is the only argument, so the activity must tell the three sources apart by
    // the view.
    activity.bindClickEvent(view);
  }
}
