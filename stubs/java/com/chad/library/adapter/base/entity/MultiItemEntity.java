// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which no registry serves for
// the support library: the item of a multi-type list, whose type picks the row layout.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
