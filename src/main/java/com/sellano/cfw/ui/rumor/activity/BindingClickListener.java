/*
 * Debounced click handler that forwards taps on the bound report views to
 * RumorReportActivity.bindClickEvent, which then switches on the view id.
 */
package com.sellano.cfw.ui.rumor.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingClickListener extends DebouncingOnClickListener {
    final RumorReportActivity_ViewBinding binding;
    final RumorReportActivity activity;
    BindingClickListener(RumorReportActivity_ViewBinding binding, RumorReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.bindClickEvent(view);
    }
}
