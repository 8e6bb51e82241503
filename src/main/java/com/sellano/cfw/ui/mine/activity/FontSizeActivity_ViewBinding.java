/*
 * Finds the font size screen's two result text views and the resize view in the inflated layout
 * and assigns them to the activity's fields. unbind nulls those fields and throws
 * IllegalStateException if called again.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.view.CustomFontResizeView;

public class FontSizeActivity_ViewBinding<T extends FontSizeActivity> implements Unbinder {
  protected T target;

  public FontSizeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // surfaces at bind time.
    target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tvResultTitle, "field 'tvResultTitle'", TextView.class);
    target.tvResultContent = Utils.findRequiredViewAsType(source, R.id.tvResultContent, "field 'tvResultContent'", TextView.class);
    target.fontResizeView = Utils.findRequiredViewAsType(source, R.id.fontResizeView, "field 'fontResizeView'", CustomFontResizeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvResultTitle = null;
    target.tvResultContent = null;
    target.fontResizeView = null;

    this.target = null;
  }
}
