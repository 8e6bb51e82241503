/*
 * Handles a tab tap: when a listener is set and the tapped tab differs from the selected one, it
 * redraws the old tab, moves selectedPosition, marks the tapped view selected directly and reports
 * the click.
 */
package com.sellano.cfw.ui.look.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * tab 点击
 */
class TabClickListener implements View.OnClickListener {
    final BaseViewHolder viewHolder;
    final MainLookTabAdapter tabAdapter;

    TabClickListener(MainLookTabAdapter tabAdapter, BaseViewHolder viewHolder) {
        this.tabAdapter = tabAdapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if (tabAdapter.getOnItemClickListener() != null
                && tabAdapter.selectedPosition != viewHolder.getAdapterPosition()) {
            // Notified before the position changes, so the rebind of the old row sees it as
            // unselected.
            tabAdapter.notifyItemChanged(tabAdapter.selectedPosition);
            tabAdapter.selectedPosition = viewHolder.getAdapterPosition();
            v.setSelected(true);
            tabAdapter.getOnItemClickListener().onItemClick(tabAdapter, v, viewHolder.getAdapterPosition());
        }
    }
}
