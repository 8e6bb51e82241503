/*
 * Tab strip adapter for the look section that highlights one tab. selectedPosition is shared with
 * TabClickListener, which moves it on a click, and convert marks the row whose adapter position
 * matches it as selected.
 */
package com.sellano.cfw.ui.look.adapter;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.ShortVideoTabResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description 看点-tab适配器
 */

public class MainLookTabAdapter extends BaseQuickAdapter<ShortVideoTabResp.DataListBean, BaseViewHolder> {
    int selectedPosition;

    public MainLookTabAdapter() {
        super(R.layout.item_main_look_tab);
    }

    @Override
    public void setNewData(List<ShortVideoTabResp.DataListBean> data) {
        // New data always starts with the first tab selected.
        selectedPosition = 0;
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShortVideoTabResp.DataListBean item) {
        helper.setText(R.id.tvContent, item.getName());
        helper.getView(R.id.tvContent).setSelected(helper.getAdapterPosition() == selectedPosition);
        helper.getView(R.id.tvContent).setOnClickListener(new TabClickListener(this, helper));
    }

}
