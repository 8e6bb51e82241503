/*
 * Shows a news item with one large image under the title. The three bind methods share the image
 * step: take the first image URL, hide the image when it is empty, and hand the URL to the loader.
 * bindNews and bindNewsWithFlag show a tag with the title and set the VIP lock. bindBasic writes a
 * formatted plain title and the raw time.
 */
package com.sellano.cfw.view.item;

import android.content.Context;
import android.text.TextUtils;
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
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.view.CustomTagTextView;

public class ItemCommonTextBottomBigImg extends LinearLayout {

    private CustomTagTextView titleView;
    private ImageView imageView;
    private TextView descView;
    private View dividerView;
    private ImageView vipLockView;

    public ItemCommonTextBottomBigImg(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.item_common_text_bottom_big_img, this, true);

        imageView = findViewById(R.id.ivImg);
        titleView = findViewById(R.id.tvTitle);
        descView = findViewById(R.id.tvDesc);
        dividerView = findViewById(R.id.viewDivider);
        vipLockView = findViewById(R.id.ivVipLock);
    }

    public void bindNews(TabDataBean bean) {
        String imageUrl = ApiHelper.firstImage(bean);
        // Visibility is decided before loading; a null or empty URL makes the image GONE.
        imageView.setVisibility(TextUtils.isEmpty(imageUrl) ? GONE : VISIBLE);
        ImageLoader.loadImagePlaceholder(getContext(), imageUrl, imageView);
        titleView.setTagAndTitle(bean.getNews_tag(), bean.getTitle());
        // The description combines author and time through ApiHelper.authorAndTime.
        descView.setText(ApiHelper.authorAndTime(bean));
        // The lock shows only for VIP items and is reset on each bindNews call, so a reused view
        // does not keep an earlier lock.
        vipLockView.setVisibility(bean.isVip_flag() ? VISIBLE : GONE);
    }

    public ItemCommonTextBottomBigImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemCommonTextBottomBigImg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Like bindNews, but the description comes from RecyclerViewHelper.bindTimeText and depends on hasNews.
     */
    public void bindNewsWithFlag(boolean hasNews, TabDataBean bean) {
        String imageUrl = ApiHelper.firstImage(bean);
        imageView.setVisibility(TextUtils.isEmpty(imageUrl) ? GONE : VISIBLE);
        ImageLoader.loadImagePlaceholder(getContext(), imageUrl, imageView);
        titleView.setTagAndTitle(bean.getNews_tag(), bean.getTitle());
        // RecyclerViewHelper writes the time text into descView itself, using hasNews.
        RecyclerViewHelper.bindTimeText(getContext(), hasNews, bean, descView);
        vipLockView.setVisibility(bean.isVip_flag() ? VISIBLE : GONE);
    }

    public void bindBasic(TabDataBean bean) {
        String imageUrl = ApiHelper.firstImage(bean);
        imageView.setVisibility(TextUtils.isEmpty(imageUrl) ? GONE : VISIBLE);
        ImageLoader.loadImagePlaceholder(getContext(), imageUrl, imageView);
        // Uses setText with a formatted title instead of setTagAndTitle, so no tag is shown. The
        // VIP lock is not touched and keeps whatever an earlier bind left.
        titleView.setText(TextFormatter.format(bean.getTitle()));
        descView.setText(bean.getPublished_time());
    }
}
