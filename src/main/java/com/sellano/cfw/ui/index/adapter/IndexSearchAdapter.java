/*
 * Search result list that reuses the shared news multi-layout adapter and adds two more row types.
 * registerItemTypes lets the parent register its layouts first, then maps type 71 to the
 * text-with-right-image row and 72 to the number-summary row; bindDefaultItem sends those two
 * types to the custom item views and every other type to the parent's text description binding.
 */
package com.sellano.cfw.ui.index.adapter;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.common.adapter.NewsMultipleLayoutAdapter;
import com.sellano.cfw.view.item.ItemCommonSellanoNumberSummary;
import com.sellano.cfw.view.item.ItemCommonTextRightImgSummary;
import com.chad.library.adapter.base.BaseViewHolder;

public class IndexSearchAdapter extends NewsMultipleLayoutAdapter<NewsMultipleDataPack> {
    public IndexSearchAdapter() {
        super(false, false);
    }

    @Override
    protected void registerItemTypes() {
        // Calling the parent first keeps its item types registered alongside the two added here.
        super.registerItemTypes();
        addItemType(71, R.layout.item_common_text_right_img_summary_layout);
        addItemType(72, R.layout.item_common_sellano_number_summary_layout);
    }

    @Override
    protected void bindDefaultItem(BaseViewHolder helper, NewsMultipleDataPack item) {
        switch (helper.getItemViewType()) {
            case 71:
                bindTextRightImgSummary(helper, item.getDataBean());
                break;
            case 72:
                bindNumberSummary(helper, item.getDataBean());
                break;
            default:
                bindTextDescItem(helper, item.getDataBean());
                break;
        }
    }

    private void bindNumberSummary(BaseViewHolder helper, TabDataBean dataBean) {
        ItemCommonSellanoNumberSummary layout = helper.getView(R.id.itemCommonSellanoNumberSummary);
        layout.bind(dataBean);
        // The follow button is registered as a child click, so follow taps reach the adapter's
        // child click listener rather than the row click.
        helper.addOnClickListener(R.id.ivFollow);
    }

    private void bindTextRightImgSummary(BaseViewHolder helper, TabDataBean dataBean) {
        ItemCommonTextRightImgSummary layout = helper.getView(R.id.itemCommonTextRightImgSummary);
        layout.bindNewsItem(dataBean);
    }
}
