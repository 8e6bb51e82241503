/*
 * Shows investment Q&A entries. Each row's layout holds an ItemCommonInvestmentQa view, and
 * convert hands the whole list bean to its bindQa, so that view decides how the question and
 * answer are drawn.
 */
package com.sellano.cfw.ui.index.adapter;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.InvestQaListResp;
import com.sellano.cfw.view.item.ItemCommonInvestmentQa;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InvestQaAdapter extends BaseQuickAdapter<InvestQaListResp.DataListBean, BaseViewHolder> {
    public InvestQaAdapter() {
        // Starts with no data; rows arrive later through the adapter's data methods.
        super(R.layout.item_common_investment_qa_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvestQaListResp.DataListBean item) {
        ItemCommonInvestmentQa itemCommonInvestmentQa = helper.getView(R.id.itemCommonInvestmentQa);
        itemCommonInvestmentQa.bindQa(item);
    }
}
