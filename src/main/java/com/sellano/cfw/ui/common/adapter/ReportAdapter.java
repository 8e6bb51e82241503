/*
 * Shows report reasons as a single-choice list: each row shows the item name, and the row whose
 * position matches selectedPosition gets its right-hand indicator selected.
 */
package com.sellano.cfw.ui.common.adapter;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.ReportContentResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReportAdapter extends
        BaseQuickAdapter<ReportContentResp.DataListBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is selected until setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    public ReportAdapter() {
        super(R.layout.item_common_text_select_right_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportContentResp.DataListBean item) {
        if(item != null) {
            helper.setText(R.id.tvReportContent, item.getName());
            // Rows are recycled, so both branches are needed; without the else a reused view would
            // keep a stale selected state.
            if(helper.getAdapterPosition() == selectedPosition) {
                helper.getView(R.id.ivReportSelect).setSelected(true);
            }else{
                helper.getView(R.id.ivReportSelect).setSelected(false);
            }
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row so the previously selected row is also redrawn as unselected.
        notifyDataSetChanged();
    }
}
