/*
 * Multi-type news adapter for the index lists: the constructor maps each view type number to a
 * layout, and bindDefaultItem routes each row by its view type to a binder here or in
 * NewsMultipleLayoutAdapter. One banner row holds a list of items rather than a single item.
 * setNewData and convertBanner share the needRefreshBanner flag, so the banner is rebuilt once
 * after each full data replacement and otherwise only resumes auto play when it is bound again.
 */
package com.sellano.cfw.ui.index.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import app.api.ApiHelper;
import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.pack.IndexIndustryPack;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.common.adapter.NewsMultipleLayoutAdapter;
import com.sellano.cfw.view.BannerAnimation;
import com.sellano.cfw.view.BannerHolderCreator;
import com.sellano.cfw.view.CustomTagTextView;
import com.sellano.cfw.view.item.ItemCommonTextBottomVideo;
import com.sellano.cfw.view.item.ItemCommonTextRightImg;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ms.banner.Banner;

import java.util.List;

public class IndexIndustryAdapter extends NewsMultipleLayoutAdapter<IndexIndustryPack> {

    /**
     * Set in setNewData and cleared in convertBanner after the banner pages are rebuilt.
     */
    private boolean needRefreshBanner;

    public IndexIndustryAdapter() {
        super(true);
        // IndustryListMoreActivity only emits types 15, 18 and 22 to 26; types 11 (section title)
        // and 21 (banner) are registered for packs built elsewhere.
        addItemType(11, R.layout.item_index_recommend_title);
        addItemType(15, R.layout.item_common_text_desc_layout);
        addItemType(18, R.layout.item_common_text_right_img_layout);
        addItemType(21, R.layout.item_index_industry_banner);
        addItemType(22, R.layout.item_common_text_bottom_video_layout);
        addItemType(23, R.layout.item_common_text_bottom_big_img_layout);
        addItemType(24, R.layout.item_common_text_bottom_img_layout);
        addItemType(25, R.layout.item_common_text_right_video_layout);
        addItemType(26, R.layout.item_index_special);
    }

    private void convertRightImg(BaseViewHolder holder, TabDataBean item) {
        if (item != null) {
            ((ItemCommonTextRightImg) holder.getView(R.id.itemCommonTextRightImg)).bindWithFlag(false, item);
        }
    }

    protected void convertBottomVideo(BaseViewHolder holder, TabDataBean item) {
        if (item != null) {
            ((ItemCommonTextBottomVideo) holder.getView(R.id.itemCommonTextBottomVideo))
                    .bindWithFlag(ApiHelper.isSpecialNews(item), item);
        }
    }

    protected void convertSpecial(BaseViewHolder holder, TabDataBean item) {
        final String imgUrl = ApiHelper.firstImage(item);
        ImageLoader.loadImagePlaceholder(mContext, imgUrl,
                holder.getView(R.id.ivImg));
        ((CustomTagTextView) holder.getView(R.id.tvTitle))
                .setTagAndTitle(item.getNews_tag(), item.getTitle());
        holder.setText(R.id.tvDesc, item.getPublished_time());
        // The image view is shown only when the first image URL is non-empty; otherwise it is
        // gone.
        holder.setGone(R.id.ivImg, !TextUtils.isEmpty(imgUrl));
    }

    @Override
    public void setNewData(List<IndexIndustryPack> data) {
        // Set before the super call so that the next bind of the banner row sees the new data as
        // needing a rebuild.
        needRefreshBanner = true;
        super.setNewData(data);
    }

    @Override
    protected void bindDefaultItem(BaseViewHolder holder, IndexIndustryPack item) {
        // The base class binds first; the switch then fills in the view types registered in this
        // constructor, and any other type gets nothing more here.
        super.bindDefaultItem(holder, item);
        switch (holder.getItemViewType()) {
            case 11:
                holder.setText(R.id.tvRecommendTitle, item.getTitle());
                holder.setText(R.id.tvRecommendMore, mContext.getString(R.string.text_more));
                holder.addOnClickListener(R.id.tvRecommendMore);
                holder.addOnClickListener(R.id.ivRecommendMore);
                // The divider is visible when isShowDivider is true and gone otherwise.
                holder.setGone(R.id.divider, item.isShowDivider());
                break;
            case 15:
                bindTextDescItem(holder, item.getChannelData());
                break;
            case 18:
                convertRightImg(holder, item.getChannelData());
                break;
            case 21:
                convertBanner(holder, item.getChannelDataList());
                break;
            case 22:
                convertBottomVideo(holder, item.getChannelData());
                break;
            case 23:
                bindBottomBigImgItem(false, holder, item.getChannelData());
                break;
            case 24:
                bindBottomImgItem(false, holder, item.getChannelData());
                break;
            case 25:
                bindRightVideoItem(false, holder, item.getChannelData());
                break;
            case 26:
                convertSpecial(holder, item.getChannelData());
                break;
        }
    }

    private void convertBanner(BaseViewHolder holder, List<TabDataBean> data) {
        Banner banner = holder.getView(R.id.banner);
        // A null or empty list leaves the banner exactly as it was, including any earlier pages.
        if (data != null && data.size() > 0) {
            // Rebuild the banner after new data was set, otherwise only resume auto play
            if (needRefreshBanner || !banner.isPrepare()) {
                // A banner that is not yet prepared is also built here, so the first bind works
                // even if needRefreshBanner is false.
                banner.setBannerAnimation(BannerAnimation.class)
                        .setOnBannerClickListener(new IndexRecommendBannerClickListener(this))
                        .setPages(data, new BannerHolderCreator())
                        .start();
                // Cleared so that scrolling the banner row back into view binds the same data
                // without rebuilding it.
                needRefreshBanner = false;
            } else {
                // The check avoids calling startAutoPlay on a banner that is already playing.
                if (!banner.isStart()) {
                    banner.startAutoPlay();
                }
            }
        }
    }

}
