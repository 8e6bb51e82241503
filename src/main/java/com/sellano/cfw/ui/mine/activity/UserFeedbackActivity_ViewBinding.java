/*
 * Binds UserFeedbackActivity's four views and attaches UserFeedbackClickListener to tvFunction,
 * which is both a field and the click source; unbind clears the fields, removes the listener and
 * marks the binding released.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class UserFeedbackActivity_ViewBinding<T extends UserFeedbackActivity> implements Unbinder {
  protected T activity;

  private View view;

  public UserFeedbackActivity_ViewBinding(final T activity, View source) {
    this.activity = activity;

    // The view is looked up once and then cast, since the same object fills the field and receives
    // the click listener.
    View view = Utils.findRequiredView(source, R.id.tvFunction, "field 'tvFunction' and method 'bindClickEvent'");
    activity.tvFunction = Utils.castView(view, R.id.tvFunction, "field 'tvFunction'", TextView.class);
    this.view = view;
    view.setOnClickListener(new UserFeedbackClickListener(this, activity));
    activity.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.etFeedbackContent, "field 'etFeedbackContent'", EditText.class);
    activity.tvFeedbackCount = Utils.findRequiredViewAsType(source, R.id.tvFeedbackCount, "field 'tvFeedbackCount'", TextView.class);
    activity.etFeedbackContact = Utils.findRequiredViewAsType(source, R.id.etFeedbackContact, "field 'etFeedbackContact'", EditText.class);
  }

  @Override
  public void unbind() {
    T activity = this.activity;
    // A null activity means unbind already ran, so a repeat call throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    activity.tvFunction = null;
    activity.etFeedbackContent = null;
    activity.tvFeedbackCount = null;
    activity.etFeedbackContact = null;

    view.setOnClickListener(null);
    view = null;

    this.activity = null;
  }
}
