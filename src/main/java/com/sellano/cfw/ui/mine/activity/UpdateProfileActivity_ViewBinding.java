/*
 * Finds UpdateProfileActivity's save text, content field and counter by id and assigns them to its
 * fields. Only the save text gets a click listener, so it is the one view kept for unbind to
 * detach.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class UpdateProfileActivity_ViewBinding<T extends UpdateProfileActivity> implements Unbinder {
  protected T target;

  private View viewTvFunction;

  public UpdateProfileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.tvFunction, "field 'tvFunction' and method 'bindClickEvent'");
    target.tvFunction = Utils.castView(view, R.id.tvFunction, "field 'tvFunction'", TextView.class);
    viewTvFunction = view;
    view.setOnClickListener(new UpdateProfileClickListener(this, target));
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tvContentCount, "field 'tvContentCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFunction = null;
    target.etContent = null;
    target.tvContentCount = null;

    viewTvFunction.setOnClickListener(null);
    viewTvFunction = null;

    this.target = null;
  }
}
