/*
 * Lists followed accounts in the shared header row. All binding is delegated to the row view,
 * together with one label fixed at construction and used for every row.
 */
package com.sellano.cfw.ui.mine.adapter;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.MyFollowResp;
import com.sellano.cfw.view.item.ItemCommonSellanoHeader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyFollowAdapter extends BaseQuickAdapter<MyFollowResp.DataListBean, BaseViewHolder> {
    private final String label;

    public MyFollowAdapter(String label) {
        super(R.layout.item_common_sellano_header_layout, null);
        this.label = label;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyFollowResp.DataListBean item) {
        ((ItemCommonSellanoHeader) holder.getView(R.id.itemCommonSellanoHeader)).bindFollow(item, label);
    }
}
