/*
 * Attaches the collect and share image views from the inflated layout to the target activity's
 * fields and gives each one its own click-listener object. Each view is also kept in a private
 * field so unbind can remove the listener later.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class NewsDetailShortVideoActivity_ViewBinding<T extends NewsDetailShortVideoActivity> implements Unbinder {
    protected T target;

    private View collectView;
    
    private View shareView;

    public NewsDetailShortVideoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView takes a description string that names the field and the method, used
        // when the view is missing.
        view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'bindClickEvent'");
        target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
        collectView = view;
        view.setOnClickListener(new NewsDetailClickListener(this, target));
        
        view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'bindClickEvent'");
        target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
        shareView = view;
        // The share view gets a different listener class from the collect view.
        view.setOnClickListener(new NewsDetailDebouncedClickListener(this, target));

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails fast because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivCollect = null;
        target.ivShare = null;

        // Listeners are detached before the view references are dropped, so the views stop
        // referring to this binding.
        collectView.setOnClickListener(null);
        collectView = null;
        shareView.setOnClickListener(null);
        shareView = null;

        this.target = null;
    }
}
