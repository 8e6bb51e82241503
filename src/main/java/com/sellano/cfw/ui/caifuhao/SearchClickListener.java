/*
 * Debounced listener the view binding installs on the search button. doClick forwards the view to
 * onViewClicked, which starts the search screen.
 */
package com.sellano.cfw.ui.caifuhao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {

    final FragmentCaifuHaoMain_ViewBinding binding;
    final FragmentCaifuHaoMain fragment;

    SearchClickListener(FragmentCaifuHaoMain_ViewBinding binding, FragmentCaifuHaoMain fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
