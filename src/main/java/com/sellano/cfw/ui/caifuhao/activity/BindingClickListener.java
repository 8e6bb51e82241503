/*
 * A debounced click listener holding a UserHomeReporterActivity and its binding; doClick passes
 * the clicked view to the activity's bindClickEvent after DebouncingOnClickListener filters rapid
 * repeat taps.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 使用自定义类来实现 onClickListener
 */
class BindingClickListener extends DebouncingOnClickListener {
    final UserHomeReporterActivity_ViewBinding binding;
    final UserHomeReporterActivity activity;

    BindingClickListener(UserHomeReporterActivity_ViewBinding binding, UserHomeReporterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.bindClickEvent(view);
    }
}
