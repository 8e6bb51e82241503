/*
 * Forwards a tap on the search view to the fragment's bindClickEvent, with repeated taps debounced
 * by DebouncingOnClickListener.
 */
package com.sellano.cfw.ui.index;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {

    final MainIndexFragment_ViewBinding binding;
    final MainIndexFragment fragment;

    SearchClickListener(MainIndexFragment_ViewBinding binding, MainIndexFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.bindClickEvent(view);
    }
}
