/*
 * Shows LetterWearTabResp entries in one shared layout, writing each entry's title into its
 * tvTitle view and binding nothing else.
 */
package com.sellano.cfw.ui.index.adapter;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.LetterWearTabResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IndexTourismNavigationAdapter extends BaseQuickAdapter<LetterWearTabResp,BaseViewHolder> {

    public IndexTourismNavigationAdapter() {
        super(R.layout.item_index_tourism_navigation);
    }

    @Override
    protected void convert(BaseViewHolder helper, LetterWearTabResp item) {
        helper.setText(R.id.tvTitle,item.getTitle());
    }
}
