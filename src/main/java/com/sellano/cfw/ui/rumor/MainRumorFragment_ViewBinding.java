/*
 * Binds the fragment's swipe-refresh layout and list from the root view when constructed, failing
 * if either is missing or of the wrong type, and clears both fields on unbind.
 */
package com.sellano.cfw.ui.rumor;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class MainRumorFragment_ViewBinding<T extends MainRumorFragment> implements Unbinder {
    protected T target;

    public MainRumorFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        target.rvRefreshList = Utils.findRequiredViewAsType(source, R.id.rvRefreshList, "field 'rvRefreshList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.srlRefresh = null;
        target.rvRefreshList = null;

        this.target = null;
    }
}
