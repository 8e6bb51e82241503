/*
 * Binds IndexTourismPack rows to layouts. The constructor pairs each item type code with a layout.
 * bindDefaultItem runs the parent's binding first, then switches on the holder's view type to a
 * per-type binder. Single-item rows read getChannelData, while the banner and tourism-special rows
 * read getChannelDataList. The bannerNeedsInit flag links setNewData and bindBanner: each data
 * refresh sets it, and the next banner bind rebuilds the pages and clears it. Taps on banner pages
 * and on the nested video list open NewsDetailActivity.
 */
package com.sellano.cfw.ui.index.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.api.ApiHelper;
import app.common.ImageLoader;
import app.ui.RecyclerViewHelper;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.local.NewsPageBean;
import com.sellano.cfw.bean.pack.IndexTourismPack;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.sellano.cfw.ui.common.adapter.NewsMultipleLayoutAdapter;
import com.sellano.cfw.view.CustomTagTextView;
import com.sellano.cfw.view.item.ItemCommonTextBottomVideo;
import com.sellano.cfw.view.item.ItemCommonTextRightImg;
import com.sellano.cfw.view.BannerHolderCreator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.List;

public class IndexTourismAdapter extends NewsMultipleLayoutAdapter<IndexTourismPack> {

    public IndexTourismAdapter() {
        super(true);
        // Each registered code needs a case in bindDefaultItem, otherwise its views are inflated
        // but left unfilled by this class.
        addItemType(IndexTourismPack.ITEM_TYPE_INDUSTRY, R.layout.item_index_industry_banner);
        addItemType(IndexTourismPack.ITEM_TOURISM_SPECIAL, R.layout.item_index_tourism_special);
        addItemType(IndexTourismPack.ITEM_TYPE_TITLE, R.layout.item_index_tourism_title);
        addItemType(IndexTourismPack.ITEM_TYPE_NEWS_TEXT, R.layout.item_common_text_desc_layout);
        addItemType(IndexTourismPack.ITEM_TYPE_NEWS_IMG, R.layout.item_common_text_right_img_layout);
        addItemType(IndexTourismPack.ITEM_TYPE_BOTTOM_VIDEO, R.layout.item_common_text_bottom_video_layout);
        addItemType(IndexTourismPack.ITEM_BOTTOM_IMG_ONE, R.layout.item_common_text_bottom_big_img_layout);
        addItemType(IndexTourismPack.ITEM_BOTTOM_IMG_THREE, R.layout.item_common_text_bottom_img_layout);
        addItemType(IndexTourismPack.ITEM_RIGHT_VIDEO, R.layout.item_common_text_right_video_layout);
        addItemType(IndexTourismPack.ITEM_TYPE_SPECIAL, R.layout.item_index_special);
    }

    // Set when new data arrives so the banner is set up again on the next bind
    private boolean bannerNeedsInit;

    /**
     * A null or empty list returns at once and leaves the banner as it was. Otherwise the banner
     * is fully rebuilt after a refresh or when it has never been prepared; in every other case it
     * only resumes autoplay if it stopped.
     */
    private void bindBanner(BaseViewHolder holder, List<TabDataBean> data) {
        Banner banner = holder.getView(R.id.banner);
        if (data != null && data.size() > 0) {
            // The flag is per adapter, not per holder, so after a refresh only the first banner
            // bound is rebuilt; later banner binds rebuild only if not yet prepared.
            if (bannerNeedsInit || !banner.isPrepare()) {
                banner.setBannerAnimation(com.sellano.cfw.view.BannerAnimation.class).setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void onBannerClick(List pages, int clickedPosition) {
                        // Guards against a click position past the end of the page list, and the
                        // instanceof check skips pages that are not TabDataBean.
                        if (pages != null && pages.size() > clickedPosition) {
                            Object object = pages.get(clickedPosition);
                            if (object instanceof TabDataBean) {
                                TabDataBean tabDataBean = (TabDataBean) object;
                                // Items with no id cannot be opened by tab, so a page bean is
                                // built from title, summary, detail URL and first image instead.
                                if (TextUtils.isEmpty(tabDataBean.getId())) {
                                    // Maps the share flag: an empty value gives 0, "1" gives 2,
                                    // and any other value, for example "0", gives 1.
                                    int share_forbid = TextUtils.isEmpty(tabDataBean.getShare_forbid()) ? 0 : ("1".equals(tabDataBean.getShare_forbid()) ? 2 : 1);
                                    NewsPageBean pageBean = new NewsPageBean(null,
                                            tabDataBean.getTitle(), tabDataBean.getSummary(), tabDataBean.getDetail_url(), ApiHelper.firstImage(tabDataBean), share_forbid);
                                    NewsDetailActivity.startPage(mContext, pageBean);
                                } else {
                                    NewsDetailActivity.startFromTab(mContext, tabDataBean);
                                }
                            }
                        }
                    }
                }).setPages(data, new BannerHolderCreator()).start();
                // Cleared so later binds take the cheaper path of only resuming autoplay.
                bannerNeedsInit = false;
            } else {
                if (!banner.isStart()) {
                    banner.startAutoPlay();
                }
            }
        }
    }

    /**
     * A null item leaves the recycled view showing whatever it was bound with before.
     */
    private void bindRightImg(BaseViewHolder holder, TabDataBean tabDataBean) {
        if (tabDataBean != null) {
            ItemCommonTextRightImg itemCommonTextRightImg = holder.getView(R.id.itemCommonTextRightImg);
            itemCommonTextRightImg.bindWithFlag(false, tabDataBean);
        }
    }

    /**
     * The layout manager and adapter are created once per RecyclerView and kept across rebinds.
     * Later binds only swap the data through setNewData. Nested scrolling is turned off so the
     * inner list moves with the outer one.
     */
    private void bindTourismSpecial(BaseViewHolder holder, List<TabDataBean> data) {
        RecyclerView rv = holder.getView(R.id.rvRefreshList);
        if (rv.getLayoutManager() == null) {
            RecyclerViewHelper.initLayoutManager(mContext, rv);
            rv.setNestedScrollingEnabled(false);
        }
        if (rv.getAdapter() == null) {
            RecommendVideoAdapter adapter = new RecommendVideoAdapter(data);
            // The listener reads items through this captured reference instead of the callback's
            // adapter parameter.
            final BaseQuickAdapter finalAdapter = adapter;
            RecyclerViewHelper.bindAdapter(adapter, rv);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    TabDataBean dataBean = (TabDataBean) finalAdapter.getItem(position);
                    if (dataBean != null && mContext != null) {
                        NewsDetailActivity.startFromTab(mContext, dataBean);
                    }
                }
            });
        } else {
            // The cast holds because the only adapter this method ever sets on the view is a
            // RecommendVideoAdapter.
            RecommendVideoAdapter adapter = (RecommendVideoAdapter) rv.getAdapter();
            adapter.setNewData(data);
        }
    }

    @Override
    protected void bindDefaultItem(BaseViewHolder holder, IndexTourismPack indexNewsPack) {
        // The parent's binding runs before the type-specific binding, so both apply to the same
        // holder.
        super.bindDefaultItem(holder, indexNewsPack);
        switch (holder.getItemViewType()) {
            case IndexTourismPack.ITEM_TYPE_INDUSTRY:
                bindBanner(holder, indexNewsPack.getChannelDataList());
                break;
            case IndexTourismPack.ITEM_TYPE_TITLE:
                holder.setText(R.id.tvRecommendTitle, indexNewsPack.getTitle());
                holder.setText(R.id.tvRecommendMore, mContext.getString(R.string.text_more));
                // Clicks on the "more" text and icon go to the adapter's child click listener, so
                // the caller decides where they lead.
                holder.addOnClickListener(R.id.tvRecommendMore);
                holder.addOnClickListener(R.id.ivRecommendMore);
                // With the library's setGone semantics, true shows the divider and false hides it.
                holder.setGone(R.id.divider, indexNewsPack.isShowDivider());
                break;
            case IndexTourismPack.ITEM_TYPE_NEWS_TEXT:
                bindTextDescItem(holder, indexNewsPack.getChannelData());
                break;
            case IndexTourismPack.ITEM_BOTTOM_IMG_ONE:
                bindBottomBigImgItem(false, holder, indexNewsPack.getChannelData());
                break;
            case IndexTourismPack.ITEM_BOTTOM_IMG_THREE:
                bindBottomImgItem(false, holder, indexNewsPack.getChannelData());
                break;
            case IndexTourismPack.ITEM_TYPE_BOTTOM_VIDEO:
                bindBottomVideo(holder, indexNewsPack.getChannelData());
                break;
            case IndexTourismPack.ITEM_TYPE_NEWS_IMG:
                bindRightImg(holder, indexNewsPack.getChannelData());
                break;
            case IndexTourismPack.ITEM_RIGHT_VIDEO:
                bindRightVideoItem(false, holder, indexNewsPack.getChannelData());
                break;
            case IndexTourismPack.ITEM_TOURISM_SPECIAL:
                bindTourismSpecial(holder, indexNewsPack.getChannelDataList());
                break;
            case IndexTourismPack.ITEM_TYPE_SPECIAL:
                bindSpecial(holder, indexNewsPack.getChannelData());
                break;
            default:
                break;
        }
    }

    /**
     * The view's flag comes from ApiHelper.isSpecialNews, unlike the right-image binder, which
     * always passes false; a null item leaves the view unchanged.
     */
    protected void bindBottomVideo(BaseViewHolder holder, TabDataBean data) {
        if (data != null) {
            ItemCommonTextBottomVideo itemCommonTextBottomVideo = holder.getView(R.id.itemCommonTextBottomVideo);
            itemCommonTextBottomVideo.bindWithFlag(ApiHelper.isSpecialNews(data), data);
        }
    }

    /**
     * Unlike the other binders there is no null check, so data must not be null or the title call
     * throws.
     */
    protected void bindSpecial(BaseViewHolder holder, TabDataBean data) {
        String url = ApiHelper.firstImage(data);
        ImageLoader.loadImagePlaceholder(mContext, url,
                holder.getView(R.id.ivImg));
        CustomTagTextView customTagTextView = holder.getView(R.id.tvTitle);
        customTagTextView.setTagAndTitle(data.getNews_tag(), data.getTitle());

        holder.setText(R.id.tvDesc, data.getPublished_time());
        // The image view stays visible only when a first-image URL exists; the load is requested
        // before this, even for an empty URL.
        holder.setGone(R.id.ivImg, !TextUtils.isEmpty(url));
    }

    @Override
    public void setNewData(List<IndexTourismPack> data) {
        // Set before calling super so the binds triggered by the refresh already see the flag and
        // rebuild the banner.
        bannerNeedsInit = true;
        super.setNewData(data);
    }
}
