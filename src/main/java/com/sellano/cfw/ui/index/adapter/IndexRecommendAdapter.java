/*
 * Adapter for the home recommendation feed. It maps each IndexRecommendPack type to a layout and
 * binds it in bindDefaultItem after the base adapter's own binding. Three rows hold stateful
 * widgets: the headline marquee, the top banner and the stock-market banner. Pending flags raised
 * in setNewData make the next bind of each such row rebuild it once, while later binds only resume
 * or refresh it. The marquee row's position is recorded on bind so that startMarquee and
 * stopMarquee can find its view later.
 */
package com.sellano.cfw.ui.index.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.api.ApiHelper;
import app.common.ImageLoader;
import app.ui.dialog.DensityUtil;
import app.ui.RecyclerViewHelper;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.local.NewsletterPack;
import com.sellano.cfw.bean.pack.IndexRecommendPack;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.common.adapter.NewsMultipleLayoutAdapter;
import com.sellano.cfw.view.AdBannerHolderCreator;
import com.sellano.cfw.view.BannerAnimation;
import com.sellano.cfw.view.BannerHolderCreator;
import com.sellano.cfw.view.CustomTagTextView;
import com.sellano.cfw.view.StockMarketBannerHolderCreator;
import com.sellano.cfw.view.item.ItemCommonTextRightImg;
import com.sellano.cfw.view.item.ItemCommonTextRightVideo;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ms.banner.Banner;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public class IndexRecommendAdapter extends NewsMultipleLayoutAdapter<IndexRecommendPack> {
    /**
     * True from setNewData until the newsletter row's next bind; it is cleared then even if that
     * row had no items.
     */
    private boolean marqueeInitPending;
    /**
     * True from setNewData until the top banner has been given the new pages.
     */
    private boolean bannerInitPending;
    /**
     * Adapter position of the newsletter row, captured each time that row binds; it stays 0 until
     * then.
     */
    private int marqueePosition;
    /**
     * Page shown by the stock-market banner. It is reset to 0 whenever that banner is rebuilt and
     * picks which item's follow state the follow button shows.
     */
    int currentPage;
    /**
     * True from setNewData until the stock-market banner is rebuilt from the new list.
     */
    private boolean stockMarketInitPending;

    public IndexRecommendAdapter() {
        super(true);
        // Each id must match the type a pack reports, and bindDefaultItem switches on the same
        // ids; id 32 has no case there, so divider rows get only the base binding.
        addItemType(1, R.layout.item_index_recommend_top_news);//置顶
        addItemType(2, R.layout.item_index_recommend_home_banner);//banner
        addItemType(3, R.layout.item_index_recommend_home_tab);//tab
        addItemType(4, R.layout.item_index_recommend_newsletter);//快讯

        addItemType(11, R.layout.item_index_recommend_title);//推荐标题
        addItemType(12, R.layout.item_index_recommend_video);//视频列表
        addItemType(13, R.layout.item_index_recommend_investment_qa);//投资问答
        addItemType(14, R.layout.item_index_recommend_ad_banner);//广告位

        addItemType(15, R.layout.item_common_text_desc_layout);//无图布局
        addItemType(18, R.layout.item_common_text_right_img_layout);//右图布局
        addItemType(16, R.layout.item_common_sellano_number_layout);//债券数字布局

        addItemType(17, R.layout.item_recommend_live);//现场布局
        addItemType(20, R.layout.item_common_text_right_video_layout);//视频布局

        addItemType(19, R.layout.item_index_recommend_stock_market);//大盘指数

        addItemType(32, R.layout.item_index_recommend_divider_rectangle);//矩形分割线
    }

    /**
     * All three flags are raised before the base swap, so the next binds rebuild the marquee and
     * both banners from the new lists instead of reusing widgets set up for the old data.
     */
    @Override
    public void setNewData(List<IndexRecommendPack> data) {
        marqueeInitPending = true;
        bannerInitPending = true;
        stockMarketInitPending = true;
        super.setNewData(data);
    }

    /**
     * The nested video list gets its layout manager and adapter only on the first bind of this
     * view, with nested scrolling off so the outer feed does the scrolling; later binds of a
     * recycled row just swap the data into the existing adapter.
     */
    private void setupVideoList(BaseViewHolder helper, List<TabDataBean> channeSecnelData) {
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rvRefreshList);
        if (recyclerView.getLayoutManager() == null) {
            RecyclerViewHelper.initLayoutManager(mContext, recyclerView);
            recyclerView.setNestedScrollingEnabled(false);
        }
        if (recyclerView.getAdapter() == null) {
            RecommendVideoAdapter adapter = new RecommendVideoAdapter(channeSecnelData);
            RecyclerViewHelper.bindAdapter(adapter, recyclerView);
            adapter.setOnItemClickListener(new RecommendVideoClickListener(this, adapter));
        } else {
            ((RecommendVideoAdapter) recyclerView.getAdapter()).setNewData(channeSecnelData);
        }
    }

    /**
     * 展示右侧图片样式
     */
    private void setupRightImgItem(BaseViewHolder helper, TabDataBean item) {
        // A null bean skips binding, leaving the recycled row's previous content as it was.
        if (item != null) {
            ((ItemCommonTextRightImg) helper.getView(R.id.itemCommonTextRightImg)).bindWithFlag(false, item);
        }
    }

    /**
     *  显示分割线
     */
    private void setupTitleDivider(BaseViewHolder helper, TabDataBean channelData) {
        if (channelData != null) {
            ((CustomTagTextView) helper.getView(R.id.tvTitle)).setTagAndTitle(channelData.getNews_tag(), TextFormatter.format(channelData.getTitle()).toString());

            int n;
            // The divider under a pinned row shows only when the next row is also pinned (type 1),
            // and the last row always hides it. Example: with pinned rows at 0 and 1, row 0 shows
            // it, and row 1 hides it unless row 2 is pinned too.
            if (getData().size() > helper.getLayoutPosition() + 1) {
                IndexRecommendPack nextPack = getData().get(helper.getLayoutPosition() + 1);
                n = (nextPack != null && nextPack.getItemType() == 1) ? View.VISIBLE : View.GONE;
            } else {
                n = View.GONE;
            }
            helper.getView(R.id.viewDivider).setVisibility(n);
        }
    }

    /**
     * 开启头条轮训
     */
    public void startMarquee() {
        // Finds the marquee inside the child at marqueePosition; if the lookup does not return a
        // MarqueeView, such as when that row is not on screen, nothing happens.
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            View headerView = RecyclerViewHelper.findChildView(recyclerView, marqueePosition, R.id.marqueeView);
            if (headerView instanceof MarqueeView) {
                MarqueeView marqueeView = (MarqueeView) headerView;
                List msgList = marqueeView.getMessages();
                // Flipping starts only when the marquee already holds messages, so an empty
                // marquee is left alone.
                if (msgList != null && msgList.size() > 0) {
                    marqueeView.startFlipping();
                }
            }
        }
    }

    /**
     * 停止头条轮训
     */
    public void stopMarquee() {
        // Same lookup and empty-message guard as startMarquee, but it stops the headline rotation.
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            View headerView = RecyclerViewHelper.findChildView(recyclerView, marqueePosition, R.id.marqueeView);
            if (headerView instanceof MarqueeView) {
                MarqueeView marqueeView = (MarqueeView) headerView;
                List msgList = marqueeView.getMessages();
                if (msgList != null && msgList.size() > 0) {
                    marqueeView.stopFlipping();
                }
            }
        }
    }

    /**
     * 设置右侧视频样式
     */
    protected void setupRightVideoItem(BaseViewHolder helper, TabDataBean item) {
        // A null bean skips binding.
        if (item != null) {
            ((ItemCommonTextRightVideo) helper.getView(R.id.itemCommonTextRightVideo)).bindPublishedItem(item);
        }
    }

    /**
     * banner
     */
    private void setupBanner(BaseViewHolder helper, List<TabDataBean> channelDataList) {
        // A null or empty list leaves the banner untouched. Example: the first bind after
        // setNewData takes the full setup branch and clears the flag. A later rebind of a prepared
        // banner only restarts auto-play when it is not running.
        Banner banner = (Banner) helper.getView(R.id.banner);
        if (channelDataList != null && channelDataList.size() > 0) {
            if (!bannerInitPending && banner.isPrepare()) {
                if (!banner.isStart()) {
                    banner.startAutoPlay();
                }
            } else {
                banner.setBannerAnimation(BannerAnimation.class)
                        .setOnBannerClickListener(new IndexRecommendBannerClickListener(this))
                        .setPages(channelDataList, new BannerHolderCreator())
                        .start();
                bannerInitPending = false;
            }
        }
    }

    /**
     * The base binding runs first, then the type-specific setup below.
     */
    @Override
    protected void bindDefaultItem(BaseViewHolder helper, IndexRecommendPack item) {
        super.bindDefaultItem(helper, item);
        switch (helper.getItemViewType()) {
            case 1: //置顶
                setupTitleDivider(helper, item.getChannelData());
                break;
            case 2://banner
                setupBanner(helper, item.getChannelDataList());
                break;
            case 3://home tabs
                setupHomeTabs(helper, item.getChannelDataList());
                break;
            case 4: {//快讯
                // The position is saved before setup so that startMarquee and stopMarquee can
                // later find this row's marquee.
                marqueePosition = helper.getAdapterPosition();
                setupNewsletter(helper, item.getChannelDataList());
                // Both the newsletter strip and the marquee itself are child-click targets, so the
                // feed's item-child listener handles a tap on either.
                helper.addOnClickListener(R.id.llNewsletter);
                helper.addOnClickListener(R.id.marqueeView);
            }
            break;
            case 11://带更多按钮的标题
                setupSectionTitle(helper, item.getTitle(), item.getMoreText(), item.getTitlePageType());
                break;
            case 12://视频列表
                setupVideoList(helper, item.getChannelDataList());
                break;
            case 13: //投资问答
                bindInvestmentQaItem(helper, item.getChannelData());
                break;
            case 14: //广告位
                setupAdBanner(helper, item.getChannelDataList());
                break;
            case 15: //文字描述样式
                bindTextDescItem(helper, item.getChannelData());
                break;
            case 16: //债券数字样式
                bindSellanoNumberItem(helper, item.getChannelData());
                break;
            case 17: //现场样式
                setupNewsItem(helper, item.getChannelData());
                break;
            case 18: //新闻右图样式
                setupRightImgItem(helper, item.getChannelData());
                break;
            case 19://大盘指数
                setupStockMarket(helper, item.getChannelData(), item.getChannelDataList());
                break;
            case 20: //视频右图样式
                setupRightVideoItem(helper, item.getChannelData());
                break;

        }
    }

    /**
     * The whole row is skipped when the index list is null or empty. channelData supplies the
     * headline image and title, and channelDataList supplies the banner pages.
     */
    private void setupStockMarket(BaseViewHolder helper, TabDataBean channelData, List<TabDataBean> channelDataList) {
        if (channelDataList != null && channelDataList.size() > 0) {
            helper.addOnClickListener(R.id.tvStockMarketTitle);
            helper.addOnClickListener(R.id.ivStockMarketImg);
            helper.addOnClickListener(R.id.ivStockMarketFollow);

            ImageLoader.loadImagePlaceholder(mContext, ApiHelper.firstImage(channelData), helper.getView(R.id.ivStockMarketImg));
            ((CustomTagTextView) helper.getView(R.id.tvStockMarketTitle)).setTagAndTitle(channelData.getNews_tag(), channelData.getTitle());

            Banner banner = (Banner) helper.getView(R.id.banner);
            // The banner is rebuilt when new data arrived or when it was never prepared.
            // Rebuilding resets currentPage to 0 and sets the follow button from the first item.
            // Otherwise only the follow button is refreshed from the item at currentPage.
            if (stockMarketInitPending || !banner.isPrepare()) {
                currentPage = 0;
                banner.setBannerAnimation(BannerAnimation.class)
                        .setIndicatorGravity(5)
                        .setIndicatorRes(R.drawable.shape_stock_market_banner_indicator_selected, R.drawable.shape_stock_market_banner_indicator_unselect)
                        .setCurrentPage(currentPage)
                        .setPages(channelDataList, new StockMarketBannerHolderCreator())
                        .start()
                        .setOnPageChangeListener(new StockMarketPageChangeListener(this, helper, channelDataList));

                helper.getView(R.id.ivStockMarketFollow).setSelected(channelDataList.get(0).isFollow_status());
                stockMarketInitPending = false;
            } else {
                // The guard keeps the lookup inside the list. Example: currentPage 3 with 2 items
                // skips the refresh, and the button keeps its last state.
                if (currentPage >= 0 && channelDataList.size() > currentPage) {
                    helper.getView(R.id.ivStockMarketFollow).setSelected(channelDataList.get(currentPage).isFollow_status());
                }
            }
        }
    }

    /**
     * tabs
     */
    private void setupHomeTabs(BaseViewHolder helper, List<TabDataBean> channelDataList) {
        // A null list skips the row. The tab list uses the same create-once, reuse-later pattern
        // as the video list, but nested scrolling is left unchanged.
        if (channelDataList != null) {
            RecyclerView rvHomeTabs = (RecyclerView) helper.getView(R.id.rvRefreshList);
            if (rvHomeTabs.getLayoutManager() == null) {
                RecyclerViewHelper.initLayoutManager(mContext, rvHomeTabs);
            }
            if (rvHomeTabs.getAdapter() == null) {
                RecommendHomeTabAdapter adapter = new RecommendHomeTabAdapter(channelDataList);
                RecyclerViewHelper.bindAdapter(adapter, rvHomeTabs);
                adapter.setOnItemClickListener(new RecommendTabClickListener(this));
            } else {
                ((RecommendHomeTabAdapter) rvHomeTabs.getAdapter()).setNewData(channelDataList);
            }
        }
    }

    /**
     * 快讯
     */
    private void setupNewsletter(BaseViewHolder helper, List<TabDataBean> channelDataList) {
        // On the first bind after new data, titles are paired two to a marquee message; later
        // binds only resume flipping of the messages already set.
        MarqueeView marqueeView = (MarqueeView) helper.getView(R.id.marqueeView);
        List messages = marqueeView.getMessages();
        if (marqueeInitPending) {
            // Example: five items give i=0 (0,1), i=1 (2,3) and i=2 (4,""), and i=3 stops because
            // 6≥5. A pair with a null entry is dropped whole, and a null single last item is
            // skipped.
            if (channelDataList != null && channelDataList.size() > 0) {
                messages = new ArrayList(channelDataList.size());
                for (int i = 0; i < channelDataList.size(); i++) {
                    if (i * 2 >= channelDataList.size()) {
                        break;
                    }
                    if (i * 2 + 1 < channelDataList.size()) {
                        if (channelDataList.get(i * 2) != null && channelDataList.get(i * 2 + 1) != null) {
                            messages.add(new NewsletterPack(channelDataList.get(i * 2).getTitle(), channelDataList.get(i * 2 + 1).getTitle()));
                        }
                    } else {
                        if (channelDataList.get(i * 2) != null) {
                            messages.add(new NewsletterPack(channelDataList.get(i * 2).getTitle(), ""));
                        }
                    }
                }
                marqueeView.startWithList(messages);
            }
            // The flag is cleared even when the list was null or empty, so the marquee is not
            // built again until setNewData runs.
            marqueeInitPending = false;
        } else {
            if (messages != null && messages.size() > 0)
                marqueeView.startFlipping();
        }
    }

    /**
     * 现场
     */
    protected void setupNewsItem(BaseViewHolder helper, TabDataBean item) {
        // The thumbnail is loaded first; setGone takes a visibility flag, so ivImg stays visible
        // only when firstImage gave a non-empty URL.
        if (item != null) {
            String thumb = ApiHelper.firstImage(item);
            ImageLoader.loadImagePlaceholder(mContext, thumb, helper.getView(R.id.ivImg));
            ((CustomTagTextView) helper.getView(R.id.tvTitle)).setTagAndTitle(item.getNews_tag(), item.getTitle());
            helper.setGone(R.id.ivImg, !TextUtils.isEmpty(thumb));
        }
    }

    /**
     * Returns the stock-market banner page held in currentPage, which is 0 right after a rebuild.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    private void setupSectionTitle(BaseViewHolder helper, String title, String moreText, String titlePageType) {
        helper.setText(R.id.tvRecommendTitle, title);
        helper.setText(R.id.tvRecommendMore, moreText);
        View llContent = helper.getView(R.id.llContent);
        // The "clear_rumor" page type gets no bottom padding and every other type gets 15dp.
        // Padding is set on every bind so a recycled row never keeps the other value.
        if (!TextUtils.isEmpty(titlePageType) && titlePageType.equals("clear_rumor")) {
            llContent.setPadding(llContent.getPaddingLeft(), llContent.getPaddingTop(), llContent.getPaddingRight(), 0);
        } else {
            llContent.setPadding(llContent.getPaddingLeft(), llContent.getPaddingTop(), llContent.getPaddingRight(), DensityUtil.dp2px(mContext, 15.0F));
        }
        // The more text and the more arrow are both child-click targets for the feed's item-child
        // listener.
        helper.addOnClickListener(R.id.tvRecommendMore);
        helper.addOnClickListener(R.id.ivRecommendMore);
    }

    private void setupAdBanner(BaseViewHolder helper, List<TabDataBean> channelDataList) {
        // The ad banner has no pending flag, unlike the top banner, so every bind with a non-empty
        // list reconfigures and restarts it.
        if (channelDataList != null && channelDataList.size() > 0) {
            Banner banner = (Banner) helper.getView(R.id.banner);
            banner.setBannerAnimation(BannerAnimation.class)
                    .setOnBannerClickListener(new RecommendBannerClickListener(this))
                    .setPages(channelDataList, new AdBannerHolderCreator())
                    .start();
        }
    }
}
