/*
 * View binding for WelcomeActivity in the Butter Knife style. The constructor finds the three
 * views in the source view, stores them in the activity's fields, and attaches SkipClickListener
 * to the skip label; unbind reverses each step. The findRequired lookups fail with the quoted
 * field description if a view is missing.
 */
package com.sellano.cfw.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  private View tvSkipView;

  public WelcomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'bindClickEvent'");
    target.tvSkip = Utils.castView(view, R.id.tvSkip, "field 'tvSkip'", TextView.class);
    // Kept here so unbind can detach the listener after the activity's tvSkip field has been
    // cleared.
    tvSkipView = view;
    view.setOnClickListener(new SkipClickListener(this, target));
    target.tvAdTag = Utils.findRequiredViewAsType(source, R.id.tvAdTag, "field 'tvAdTag'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBg = null;
    target.tvSkip = null;
    target.tvAdTag = null;

    tvSkipView.setOnClickListener(null);
    tvSkipView = null;

    this.target = null;
  }
}
