/*
 * Binds investment knowledge series rows with a logo, tab name, tab description and episode count.
 */
package com.sellano.cfw.ui.index.adapter;

import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.InvestKnowledgeResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InvestKnowledgeAdapter extends BaseQuickAdapter<InvestKnowledgeResp.DataListBean, BaseViewHolder> {
    public InvestKnowledgeAdapter() {
        super(R.layout.item_invest_knowledge);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvestKnowledgeResp.DataListBean item) {
        ImageLoader.loadImagePlaceholder(mContext, item.getLogo(), helper.getView(R.id.ivImage));
        helper.setText(R.id.tvName, item.getTab_name());
        helper.setText(R.id.tvDesc, item.getTab_desc());
        // Wraps the count in the Chinese total-episodes phrase; for example, a count of 12 shows
        // 共12集.
        helper.setText(R.id.tvCount, "共" + item.getCount() + "集");
    }
}
