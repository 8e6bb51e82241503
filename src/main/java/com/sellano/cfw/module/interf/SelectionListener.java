package com.sellano.cfw.module.interf;

import android.view.View;

/**
 * Told when an item is checked or unchecked in a list's edit mode.
 */
public interface SelectionListener {

    /**
     * sender is the view whose item changed. totalCount and selectedCount describe the whole list.
     */
    void onSelectionChanged(View sender, int position, boolean checked, int totalCount, int selectedCount);
}
