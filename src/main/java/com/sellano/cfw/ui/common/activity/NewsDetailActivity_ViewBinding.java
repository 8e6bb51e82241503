/*
 * Binds the title image, collect and share icons of NewsDetailActivity and attaches a click
 * listener to each icon; unbind releases the fields and listeners, and a second call throws
 * because target is already null.
 */
package com.sellano.cfw.ui.common.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class NewsDetailActivity_ViewBinding<T extends NewsDetailActivity> implements Unbinder {
  protected T target;

  private View ivCollectView;

  private View ivShareView;

  public NewsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Looked up without the required check, so a layout lacking this view leaves the field null,
    // which applyTitleStyle guards against.
    target.ivNewsTitle = source.findViewById(R.id.ivNewsTitle);
    View view;
    // Collect and share are required: a layout missing either makes findRequiredView throw here.
    view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'bindClickEvent'");
    target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new NewsDetailCollectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'bindClickEvent'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new NewsDetailShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivNewsTitle = null;
    target.ivCollect = null;
    target.ivShare = null;

    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;

    this.target = null;
  }
}
