/*
 * Inflates a vertical list-item view with an image, tagged title, description line and VIP lock
 * icon, and fills it from a TabDataBean. Every constructor runs initView, which caches the child
 * views in fields; the three bind methods then differ mainly in how the title and description are
 * filled. bindNewsItem shows author and time, bindWithFlag hands the description to
 * RecyclerViewHelper along with whether this is the last item, and bindTitleAndTime shows the
 * plain title and published time.
 */
package com.sellano.cfw.view.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiHelper;
import app.common.ImageLoader;
import app.ui.RecyclerViewHelper;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.view.CustomTagTextView;

public class ItemCommonTextBottomVideo extends LinearLayout {

    private ImageView image;
    private CustomTagTextView title;
    private TextView desc;
    private View divider;
    private ImageView vipLock;

    public ItemCommonTextBottomVideo(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Must run before any bind call, because the fields stay null until it does; orientation is
     * set first so the inflated children stack vertically, and attaching to this lets findViewById
     * resolve them.
     */
    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.item_common_text_bottom_video, this, true);
        image = findViewById(R.id.ivImg);
        title = findViewById(R.id.tvTitle);
        desc = findViewById(R.id.tvDesc);
        divider = findViewById(R.id.viewDivider);
        vipLock = findViewById(R.id.ivVipLock);
    }

    public ItemCommonTextBottomVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemCommonTextBottomVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void bindNewsItem(TabDataBean bean) {
        String imgUrl = ApiHelper.firstImage(bean);
        ImageLoader.loadImagePlaceholder(getContext(), imgUrl, image);
        title.setTagAndTitle(bean.getNews_tag(), bean.getTitle());
        desc.setText(ApiHelper.authorAndTime(bean));
        vipLock.setVisibility(bean.isVip_flag() ? View.VISIBLE : View.GONE);
    }

    public void bindWithFlag(boolean lastOne, TabDataBean bean) {
        String imgUrl = ApiHelper.firstImage(bean);
        ImageLoader.loadImagePlaceholder(getContext(), imgUrl, image);
        title.setTagAndTitle(bean.getNews_tag(), bean.getTitle());
        // The lastOne flag is passed through unchanged; how it affects the text is decided inside
        // RecyclerViewHelper.
        RecyclerViewHelper.bindTimeText(getContext(), lastOne, bean, desc);
        vipLock.setVisibility(bean.isVip_flag() ? View.VISIBLE : View.GONE);
    }

    public void bindTitleAndTime(TabDataBean tabDataBean) {
        String firstImage = ApiHelper.firstImage(tabDataBean);
        ImageLoader.loadImagePlaceholder(getContext(), firstImage, image);
        // No news tag is passed here, only the title.
        title.setText(tabDataBean.getTitle());
        desc.setText(tabDataBean.getPublished_time());
    }

}
