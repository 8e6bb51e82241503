/*
 * Binds UpdateNicknameActivity's views by id into its fields and routes taps on the save text and
 * the clear icon to listener objects; unbind reverses this. Each clickable view is kept in its own
 * field so unbind can detach its listener after the target's fields are nulled.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class UpdateNicknameActivity_ViewBinding<T extends UpdateNicknameActivity> implements Unbinder {
  protected T target;

  private View viewTvFunction;

  private View viewIvClear;

  public UpdateNicknameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting this field and method description if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.tvFunction, "field 'tvFunction' and method 'bindClickEvent'");
    target.tvFunction = Utils.castView(view, R.id.tvFunction, "field 'tvFunction'", TextView.class);
    viewTvFunction = view;
    view.setOnClickListener(new UpdateNicknameClickListener(this, target));
    target.etValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'etValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'bindClickEvent'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new UpdateNicknameTextClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFunction = null;
    target.etValue = null;
    target.ivClear = null;

    // Removing the listeners drops the views' hold on the listener objects, which were built with
    // the target.
    viewTvFunction.setOnClickListener(null);
    viewTvFunction = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;

    this.target = null;
  }
}
