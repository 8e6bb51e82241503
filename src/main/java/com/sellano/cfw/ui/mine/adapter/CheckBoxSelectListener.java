/*
 * Records a row checkbox change in the adapter's selection map and reports it, with the new
 * totals, to the selection listener if one is set.
 */
package com.sellano.cfw.ui.mine.adapter;

import cn.refactor.library.SmoothCheckBox;

import com.chad.library.adapter.base.BaseViewHolder;

class CheckBoxSelectListener implements SmoothCheckBox.OnCheckedChangeListener {
    final MyCollectAdapter adapter;
    final BaseViewHolder item;

    CheckBoxSelectListener(MyCollectAdapter adapter, BaseViewHolder item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
        // Layout position includes header rows, so the header count is subtracted to get the data
        // index used as the map key; for example, layout position 3 with one header gives index 2.
        int position = item.getLayoutPosition() - adapter.getHeaderLayoutCount();
        adapter.selectedMap.append(position, isChecked);
        if (adapter.listener != null) {
            adapter.listener.onSelectionChanged(checkBox, position,
                    isChecked, adapter.getData().size(), adapter.getSelectedCount());
        }
    }
}
