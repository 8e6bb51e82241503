/*
 * Shows a plain list of news items, with every row inflated from the right-video layout and bound
 * through that view's bindNewsItem.
 */
package com.sellano.cfw.ui.common.adapter;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.view.item.ItemCommonTextRightVideo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TextRightVideoListAdapter extends BaseQuickAdapter<TabDataBean, BaseViewHolder> {

    public TextRightVideoListAdapter() {
        super(R.layout.item_common_text_right_video_layout);
    }

    /**
     * Every row uses the same single layout, so no view-type dispatch is needed.
     */
    @Override
    protected void convert(BaseViewHolder holder, TabDataBean item) {
        ((ItemCommonTextRightVideo) holder.getView(R.id.itemCommonTextRightVideo))
                .bindNewsItem(item);
    }
}
