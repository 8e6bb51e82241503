/*
 * Binds a mixed list of column headers and news rows, each picking its layout by item type.
 * Headers set their title and the "more" label, register both "more" views for child clicks and
 * show or hide a divider. Rows with an image bind into the right-image item view, and all other
 * rows bind into the text item view.
 */
package com.sellano.cfw.ui.rumor.adapter;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.pack.RumorClarifyPack;
import com.sellano.cfw.view.item.ItemCommonTextDesc;
import com.sellano.cfw.view.item.ItemCommonTextRightImg;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 辟谣列表：栏目标题行（带“更多”）和资讯行；有图的行用右图样式，文字行和公告行用文字样式。
 */
public class RumorClarifyAdapter extends BaseMultiItemQuickAdapter<RumorClarifyPack, BaseViewHolder> {

    public RumorClarifyAdapter() {
        // Starts without a list, so rows arrive later through the adapter's data.
        super(null);
        addItemType(RumorClarifyPack.TYPE_RUMOR_IMG, R.layout.item_common_text_right_img_layout);
        addItemType(RumorClarifyPack.ITEM_TYPE_TITLE, R.layout.item_index_tourism_title);
        // Text and notice rows share this layout, which is why the default branch below binds them
        // both the same way.
        addItemType(RumorClarifyPack.TYPE_RUMOR_TEXT, R.layout.item_common_text_desc_layout);
        addItemType(RumorClarifyPack.TYPE_RUMOR_NOTICE, R.layout.item_common_text_desc_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RumorClarifyPack item) {
        // The view type is the item's own type, so each case matches one of the layouts registered
        // above.
        switch (helper.getItemViewType()) {
            case RumorClarifyPack.ITEM_TYPE_TITLE:
                helper.setText(R.id.tvRecommendTitle, item.getTitle());
                helper.setText(R.id.tvRecommendMore, mContext.getString(R.string.text_more));
                // Both the label and the arrow report as child clicks, so the owner's child click
                // listener must accept either id.
                helper.addOnClickListener(R.id.tvRecommendMore);
                helper.addOnClickListener(R.id.ivRecommendMore);
                // The divider separates this column from the rows of the columns above it.
                helper.setGone(R.id.divider, item.isShowDivider());
                break;
            case RumorClarifyPack.TYPE_RUMOR_IMG:
                ((ItemCommonTextRightImg) helper.getView(R.id.itemCommonTextRightImg)).bindNewsItem(item.getDataBean());
                break;
            // Reached by text and notice rows, since both inflate the layout that holds
            // itemCommonTextDesc.
            default:
                ((ItemCommonTextDesc) helper.getView(R.id.itemCommonTextDesc)).bindNewsItem(item.getDataBean());
                break;
        }
    }
}
