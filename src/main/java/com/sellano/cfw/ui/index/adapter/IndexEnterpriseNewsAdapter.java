/*
 * Multi-type list adapter for enterprise news. The item type of each IndexEnterpriseNewsPack picks
 * one of three layouts, and convert binds the pack's TabDataBean into that layout. Types 50 and 51
 * pass the bean to the reusable item views' bindNewsItem. Type 52 fills a big image and a tagged
 * title itself.
 */
package com.sellano.cfw.ui.index.adapter;

import android.widget.ImageView;

import app.api.ApiHelper;
import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.pack.IndexEnterpriseNewsPack;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.view.CustomTagTextView;
import com.sellano.cfw.view.item.ItemCommonTextDesc;
import com.sellano.cfw.view.item.ItemCommonTextRightImg;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IndexEnterpriseNewsAdapter extends BaseMultiItemQuickAdapter<IndexEnterpriseNewsPack, BaseViewHolder> {
    public IndexEnterpriseNewsAdapter() {
        // BaseQuickAdapter turns null data into an empty list, so the adapter starts with no rows
        // until data is set.
        super(null);
        addItemType(50, R.layout.item_common_text_desc_layout);
        addItemType(51, R.layout.item_common_text_right_img_layout);
        addItemType(52, R.layout.item_index_enterprise_news_big_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexEnterpriseNewsPack item) {
        // A type with no case here binds nothing, and a recycled row of that type keeps whatever
        // its views last showed.
        switch (helper.getItemViewType()) {
            case 50://文字
                setDescItem(helper, item.getDataBean());
                break;
            case 51://右图
                setRightImgItem(helper, item.getDataBean());
                break;
            case 52://大图
                setBigImgItem(helper, item.getDataBean());
                break;
        }
    }

    private void setBigImgItem(BaseViewHolder helper, TabDataBean bean) {
        // The image comes from ApiHelper.firstImage on the bean and is loaded into ivImg; the
        // title view then gets the news tag together with the title.
        ImageLoader.loadImagePlaceholder(mContext, ApiHelper.firstImage(bean), helper.getView(R.id.ivImg));
        ((CustomTagTextView) helper.getView(R.id.tvTitle)).setTagAndTitle(bean.getNews_tag(), bean.getTitle());
    }

    private void setRightImgItem(BaseViewHolder helper, TabDataBean bean) {
        ItemCommonTextRightImg textRightImg = (ItemCommonTextRightImg) helper.getView(R.id.itemCommonTextRightImg);
        textRightImg.bindNewsItem(bean);
    }

    private void setDescItem(BaseViewHolder helper, TabDataBean bean) {
        ItemCommonTextDesc itemCommonTextDesc = (ItemCommonTextDesc) helper.getView(R.id.itemCommonTextDesc);
        itemCommonTextDesc.bindNewsItem(bean);
    }
}
