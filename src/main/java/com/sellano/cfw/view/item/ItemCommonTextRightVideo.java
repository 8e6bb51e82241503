/*
 * Builds a list item with a tagged title, description, image and VIP lock in a RelativeLayout,
 * filled from a TabDataBean. Every constructor runs initView, which inflates the layout into this
 * view and caches the children that the four bind methods fill. They differ in the description
 * source and the lock: only bindWithFlag shows the lock for VIP beans, while bindNewsItem,
 * bindTitleAndTime and bindPublishedItem always hide it.
 */
package com.sellano.cfw.view.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.ApiHelper;
import app.common.ImageLoader;
import app.ui.RecyclerViewHelper;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.view.CustomTagTextView;

public class ItemCommonTextRightVideo extends RelativeLayout {

    private CustomTagTextView title;
    private TextView desc;
    private ImageView image;
    private ImageView vipLock;

    public ItemCommonTextRightVideo(Context context) {
        super(context);
        initView(context);
    }

    /**
     * The children found here stay cached for the life of the view, so bind calls do no further
     * lookups.
     */
    private void initView(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.item_common_text_right_video, this, true);
        image = findViewById(R.id.ivImg);
        title = findViewById(R.id.tvTitle);
        desc = findViewById(R.id.tvDesc);
        vipLock = findViewById(R.id.ivVipLock);
    }

    public ItemCommonTextRightVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemCommonTextRightVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void bindNewsItem(TabDataBean tabDataBean) {
        String imageUrl = ApiHelper.firstImage(tabDataBean);
        title.setTagAndTitle(tabDataBean.getNews_tag(), tabDataBean.getTitle());
        ImageLoader.loadImagePlaceholder(getContext(), imageUrl, image);
        desc.setText(ApiHelper.authorAndTime(tabDataBean));
        // The lock is hidden here whatever the bean's vip flag says.
        vipLock.setVisibility(GONE);
    }

    public void bindWithFlag(boolean idLastOne, TabDataBean tabDataBean) {
        title.setTagAndTitle(tabDataBean.getNews_tag(), tabDataBean.getTitle());
        String imageUrl = ApiHelper.firstImage(tabDataBean);
        ImageLoader.loadImagePlaceholder(getContext(), imageUrl, image);
        // RecyclerViewHelper fills desc, taking idLastOne into account.
        RecyclerViewHelper.bindTimeText(getContext(), idLastOne, tabDataBean, desc);
        vipLock.setVisibility(tabDataBean.isVip_flag() ? VISIBLE : GONE);
    }

    public void bindTitleAndTime(TabDataBean tabDataBean) {
        // TextFormatter is applied to the title and no news tag is passed.
        title.setText(TextFormatter.format(tabDataBean.getTitle()));
        String firstImage = ApiHelper.firstImage(tabDataBean);
        ImageLoader.loadImagePlaceholder(getContext(), firstImage, image);
        desc.setText(tabDataBean.getPublished_time());
        vipLock.setVisibility(GONE);
    }

    /**
     * Like bindNewsItem, but the description is the bare published time instead of author and
     * time.
     */
    public void bindPublishedItem(TabDataBean tabDataBean) {
        title.setTagAndTitle(tabDataBean.getNews_tag(), tabDataBean.getTitle());
        String imageUrl = ApiHelper.firstImage(tabDataBean);
        ImageLoader.loadImagePlaceholder(getContext(), imageUrl, image);
        desc.setText(tabDataBean.getPublished_time());
        vipLock.setVisibility(GONE);
    }
}
