/*
 * Binds a mixed news list in which each item's integer view type picks a row layout and a binder
 * method. The constructor fixes two display switches, fullWidth and compact, and then registers
 * the type-to-layout pairs. convert dispatches on the holder's view type to a binder, and each
 * binder casts a custom item view out of the holder and calls one of its bind methods depending on
 * the switches. Unknown types go to an overridable hook, and any binding exception is swallowed.
 */
package com.sellano.cfw.ui.common.adapter;

import app.api.ApiHelper;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.view.item.ItemCommonBlog;
import com.sellano.cfw.view.item.ItemCommonSellanoNumber;
import com.sellano.cfw.view.item.ItemCommonInvestmentQa;
import com.sellano.cfw.view.item.ItemCommonTextBottomBigImg;
import com.sellano.cfw.view.item.ItemCommonTextBottomImg;
import com.sellano.cfw.view.item.ItemCommonTextBottomVideo;
import com.sellano.cfw.view.item.ItemCommonTextDesc;
import com.sellano.cfw.view.item.ItemCommonTextRightImg;
import com.sellano.cfw.view.item.ItemCommonTextRightVideo;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewsMultipleLayoutAdapter<T extends NewsMultipleDataPack>
        extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    /**
     * When true, the image and video binders use their flag-taking bind method and ignore compact.
     */
    private final boolean fullWidth;
    /**
     * Selects the shorter bind call (title and time, or basic) when fullWidth is false.
     */
    private final boolean compact;

    public NewsMultipleLayoutAdapter() {
        this(false);
    }

    public NewsMultipleLayoutAdapter(boolean fullImgWidth) {
        this(fullImgWidth, false);
    }

    public NewsMultipleLayoutAdapter(boolean fullImgWidth, boolean compact) {
        // Starts with no data; items are supplied to the adapter later.
        super(null);

        this.fullWidth = fullImgWidth;
        this.compact = compact;

        // Called from the constructor, so a subclass override runs before that subclass's own
        // fields are initialized.
        registerItemTypes();
    }

    /**
     * Several type pairs share one layout: 51 and 56, 52 and 58, 53 and 57, and 54 and 59. convert
     * tells each pair apart only by the boolean it passes to the binder.
     */
    protected void registerItemTypes() {
        addItemType(50, R.layout.item_common_text_desc_layout);
        addItemType(51, R.layout.item_common_text_right_img_layout);
        addItemType(52, R.layout.item_common_text_bottom_big_img_layout);
        addItemType(53, R.layout.item_common_text_bottom_img_layout);
        addItemType(54, R.layout.item_common_text_bottom_video_layout);
        addItemType(55, R.layout.item_common_text_right_video_layout);
        addItemType(60, R.layout.item_common_investment_qa_layout);
        addItemType(61, R.layout.item_common_sellano_number_layout);
        addItemType(56, R.layout.item_common_text_right_img_layout);
        addItemType(58, R.layout.item_common_text_bottom_big_img_layout);
        addItemType(57, R.layout.item_common_text_bottom_img_layout);
        addItemType(59, R.layout.item_common_text_bottom_video_layout);
        addItemType(62, R.layout.item_common_blog_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        // Any exception thrown while binding is caught and dropped, so a bad item can leave its
        // row partly bound instead of crashing the list.
        try {
            // For each layout pair, the lower number passes false and the higher passes true. Type
            // 55 only ever passes false.
            switch (holder.getItemViewType()) {
                case 51: {
                    bindRightImgItem(false, holder, item.getDataBean());
                    break;
                }
                case 56: {
                    bindRightImgItem(true, holder, item.getDataBean());
                    break;
                }
                case 52: {
                    bindBottomBigImgItem(false, holder, item.getDataBean());
                    break;
                }
                case 58: {
                    bindBottomBigImgItem(true, holder, item.getDataBean());
                    break;
                }
                case 53: {
                    bindBottomImgItem(false, holder, item.getDataBean());
                    break;
                }
                case 54: {
                    bindBottomVideoItem(false, holder, item.getDataBean());
                    break;
                }
                case 57: {
                    bindBottomImgItem(true, holder, item.getDataBean());
                    break;
                }

                case 59: {
                    bindBottomVideoItem(true, holder, item.getDataBean());
                    break;
                }
                case 55: {
                    bindRightVideoItem(false, holder, item.getDataBean());
                    break;
                }
                case 60: {
                    bindInvestmentQaItem(holder, item.getDataBean());
                    break;
                }
                case 61: {
                    bindSellanoNumberItem(holder, item.getDataBean());
                    break;
                }
                case 50: {
                    bindTextDescItem(holder, item.getDataBean());
                    break;
                }
                case 62: {
                    bindBlogItem(holder, item.getDataBean());
                    break;
                }

                // Reached by any type missing from the cases above, including types a subclass
                // registers, which can then be handled by overriding the hook.
                default: {
                    bindDefaultItem(holder, item);
                    break;
                }
            }
        } catch (Exception ignore) {

        }
    }

    /**
     * Empty by default, so unhandled types keep their layout as inflated.
     */
    protected void bindDefaultItem(BaseViewHolder holder, T item) {

    }

    /**
     * Picks one of three bind calls. For example, fullWidth true with compact true still uses
     * bindWithFlag, because fullWidth is checked first. Only fullWidth false with compact true
     * gives bindTitleAndTime.
     */
    protected void bindRightImgItem(boolean shouldDisable, BaseViewHolder holder, TabDataBean dataBean) {
        if (null == dataBean) {
            return;
        }

        // The flag passed in comes from ApiHelper.isSpecialNews for this item.
        if (fullWidth) {
            ((ItemCommonTextRightImg) holder.getView(R.id.itemCommonTextRightImg))
                    .bindWithFlag(ApiHelper.isSpecialNews(dataBean), dataBean);
        } else {
            if (compact) {
                ((ItemCommonTextRightImg) holder.getView(R.id.itemCommonTextRightImg))
                        .bindTitleAndTime(dataBean);
            } else {
                ((ItemCommonTextRightImg) holder.getView(R.id.itemCommonTextRightImg))
                        .bindNewsItem(dataBean);
            }
        }
    }

    /**
     * Follows the same three-way choice, with bindNewsWithFlag, bindBasic and bindNews.
     */
    protected void bindBottomBigImgItem(boolean shouldDisable, BaseViewHolder holder, TabDataBean dataBean) {
        if (null == dataBean) {
            return;
        }

        if (fullWidth) {
            ((ItemCommonTextBottomBigImg) holder.getView(R.id.itemCommonTextBottomBigImg))
                    .bindNewsWithFlag(ApiHelper.isSpecialNews(dataBean), dataBean);
        } else {
            if (compact) {
                ((ItemCommonTextBottomBigImg) holder.getView(R.id.itemCommonTextBottomBigImg))
                        .bindBasic(dataBean);
            } else {
                ((ItemCommonTextBottomBigImg) holder.getView(R.id.itemCommonTextBottomBigImg))
                        .bindNews(dataBean);
            }
        }
    }

    /**
     * Uses the same method names and the same order of checks as the big-image binder, on the
     * smaller bottom-image view.
     */
    protected void bindBottomImgItem(boolean shouldDisable, BaseViewHolder holder, TabDataBean dataBean) {
        if (null == dataBean) {
            return;
        }

        if (fullWidth) {
            ((ItemCommonTextBottomImg) holder.getView(R.id.itemCommonTextBottomImg))
                    .bindNewsWithFlag(ApiHelper.isSpecialNews(dataBean), dataBean);
        } else {
            if (compact) {
                ((ItemCommonTextBottomImg) holder.getView(R.id.itemCommonTextBottomImg))
                        .bindBasic(dataBean);
            } else {
                ((ItemCommonTextBottomImg) holder.getView(R.id.itemCommonTextBottomImg))
                        .bindNews(dataBean);
            }
        }
    }

    /**
     * Has the same shape as the right-image binder: bindWithFlag, bindTitleAndTime or
     * bindNewsItem.
     */
    protected void bindBottomVideoItem(boolean shouldDisable, BaseViewHolder holder, TabDataBean dataBean) {
        if (null == dataBean) {
            return;
        }

        if (fullWidth) {
            ((ItemCommonTextBottomVideo) holder.getView(R.id.itemCommonTextBottomVideo))
                    .bindWithFlag(ApiHelper.isSpecialNews(dataBean), dataBean);
        } else {
            if (compact) {
                ((ItemCommonTextBottomVideo) holder.getView(R.id.itemCommonTextBottomVideo))
                        .bindTitleAndTime(dataBean);
            } else {
                ((ItemCommonTextBottomVideo) holder.getView(R.id.itemCommonTextBottomVideo))
                        .bindNewsItem(dataBean);
            }
        }
    }

    /**
     * Reached only from type 55.
     */
    protected void bindRightVideoItem(boolean shouldDisable, BaseViewHolder holder, TabDataBean dataBean) {
        if (null == dataBean) {
            return;
        }

        if (fullWidth) {
            ((ItemCommonTextRightVideo) holder.getView(R.id.itemCommonTextRightVideo))
                    .bindWithFlag(ApiHelper.isSpecialNews(dataBean), dataBean);
        } else {
            if (compact) {
                ((ItemCommonTextRightVideo) holder.getView(R.id.itemCommonTextRightVideo))
                        .bindTitleAndTime(dataBean);
            } else {
                ((ItemCommonTextRightVideo) holder.getView(R.id.itemCommonTextRightVideo))
                        .bindNewsItem(dataBean);
            }
        }
    }

    /**
     * Ignores compact. Full width adds a hideDivider call on the bound view.
     */
    protected void bindInvestmentQaItem(BaseViewHolder holder, TabDataBean dataBean) {
        if (null == dataBean) {
            return;
        }

        if (fullWidth) {
            ((ItemCommonInvestmentQa) holder.getView(R.id.itemCommonInvestmentQa))
                    .bindTabData(dataBean)
                    .hideDivider();
        } else {
            ((ItemCommonInvestmentQa) holder.getView(R.id.itemCommonInvestmentQa))
                    .bindTabData(dataBean);
        }
    }

    /**
     * Binds the same way in every mode.
     */
    protected void bindSellanoNumberItem(BaseViewHolder holder, TabDataBean dataBean) {
        if (null == dataBean) {
            return;
        }

        ((ItemCommonSellanoNumber) holder.getView(R.id.itemCommonSellanoNumber))
                .bind(dataBean);

        // Registers the follow button so taps on it reach the adapter's child-click listener
        // instead of the row click.
        holder.addOnClickListener(R.id.ivFollow);
    }

    /**
     * Checks only compact; fullWidth has no effect on this row.
     */
    protected void bindTextDescItem(BaseViewHolder holder, TabDataBean dataBean) {
        if (null == dataBean) {
            return;
        }

        if (compact) {
            ((ItemCommonTextDesc) holder.getView(R.id.itemCommonTextDesc))
                    .bindTitleAndTime(dataBean);
        } else {
            ((ItemCommonTextDesc) holder.getView(R.id.itemCommonTextDesc))
                    .bindNewsItem(dataBean);
        }
    }

    /**
     * Binds the same way whatever the two switches are set to.
     */
    protected void bindBlogItem(BaseViewHolder holder, TabDataBean dataBean) {
        if (null == dataBean) {
            return;
        }

        ((ItemCommonBlog) holder.getView(R.id.itemCommonBlog))
                .bind(dataBean);
    }

}
