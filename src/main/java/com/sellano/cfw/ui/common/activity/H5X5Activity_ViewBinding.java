/*
 * Binds the function icon of H5X5Activity to its field and routes its clicks through
 * H5X5ClickListener; unbind clears the field and the listener so the view no longer points back at
 * the activity.
 */
package com.sellano.cfw.ui.common.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class H5X5Activity_ViewBinding<T extends H5X5Activity> implements Unbinder {
  protected T target;

  private View ivFunctionView;

  public H5X5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivFunction, "field 'ivFunction' and method 'bindClickEvent'");
    target.ivFunction = Utils.castView(view, R.id.ivFunction, "field 'ivFunction'", ImageView.class);
    ivFunctionView = view;
    view.setOnClickListener(new H5X5ClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivFunction = null;

    ivFunctionView.setOnClickListener(null);
    ivFunctionView = null;

    this.target = null;
  }
}
