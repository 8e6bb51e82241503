/*
 * Recycler adapter for string items, each inflated from one fixed row layout; it starts with no
 * data.
 */
package com.sellano.cfw.ui.mine.adapter;

import com.sellano.acfw.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MsgPushAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

    public MsgPushAdapter() {
        super(R.layout.item_index_video,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
