/*
 * Binds LiveNoticeIntroFragment's tvContent field for ButterKnife and releases it again.
 */
package com.sellano.cfw.ui.index.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class LiveNoticeIntroFragment_ViewBinding<T extends LiveNoticeIntroFragment> implements Unbinder {
  protected T target;

  public LiveNoticeIntroFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
