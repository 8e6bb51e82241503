/*
 * Binds LookPlayActivity's views by id from the source view. It gives the back, comment and retry
 * views debouncing click listeners, all routed to bindClickEvent. unbind reverses every step. The
 * required lookups throw if a view id is missing from the layout.
 */
package com.sellano.cfw.ui.look.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.base.BaseRefreshListActivity_ViewBinding;

public class LookPlayActivity_ViewBinding<T extends LookPlayActivity> extends BaseRefreshListActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listeners. tvRetry has no activity field, so only this
   * binding holds it.
   */
  private View ivBackView;

  private View llCommentView;

  private View tvRetryView;

  public LookPlayActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.flContent = Utils.findRequiredViewAsType(source, R.id.flContent, "field 'flContent'", FrameLayout.class);
    View view;
    // The same view object is both cast into the activity field and given its click listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'bindClickEvent'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.llRetry = Utils.findRequiredViewAsType(source, R.id.llRetry, "field 'llRetry'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llComment, "field 'llComment' and method 'bindClickEvent'");
    target.llComment = Utils.castView(view, R.id.llComment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new CommentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'bindClickEvent'");
    tvRetryView = view;
    view.setOnClickListener(new RetryClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind, so its fields can still be nulled after
    // the base class has unbound.
    LookPlayActivity target = this.target;

    super.unbind();

    target.flContent = null;
    target.ivBack = null;
    target.pbLoading = null;
    target.llRetry = null;
    target.llComment = null;

    // Clearing the listeners stops the views from keeping the binding and the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
