/*
 * Shows a news item with up to three thumbnails below the title. All three bind methods run the
 * same image step on the bean's image list and differ only in title and description. bindNews uses
 * the tagged title and ApiHelper.authorAndTime, and bindNewsWithFlag lets
 * RecyclerViewHelper.bindTimeText write the time using hasNews. bindBasic writes a formatted plain
 * title and the raw published time. Only the first two set the VIP lock.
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
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.view.CustomTagTextView;

import java.util.List;

public class ItemCommonTextBottomImg extends LinearLayout {

    private CustomTagTextView titleView;
    private LinearLayout imageLayout;
    private ImageView firstImageView;
    private ImageView secondImageView;
    private ImageView thirdImageView;
    private TextView descView;
    private View dividerView;
    private ImageView vipLockView;

    public ItemCommonTextBottomImg(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.item_common_text_bottom_img, this, true);

        imageLayout = findViewById(R.id.llImgContent);
        firstImageView = findViewById(R.id.ivImgFirst);
        secondImageView = findViewById(R.id.ivImgSecond);
        thirdImageView = findViewById(R.id.ivImgThird);
        titleView = findViewById(R.id.tvTitle);
        descView = findViewById(R.id.tvDesc);
        dividerView = findViewById(R.id.viewDivider);
        vipLockView = findViewById(R.id.ivVipLock);
    }

    public void bindNews(TabDataBean bean) {
        List<String> imageUrlList = bean.getImage_list();
        // The container shows only when the list is non-null with at least one URL; a null list
        // and an empty list both take the else branch.
        if (imageUrlList != null && bean.getImage_list().size() > 0) {
            imageLayout.setVisibility(VISIBLE);
            // The first view gets URL 0. The second and third views get their URL when the list is
            // long enough and null otherwise, so a two-item list loads URLs 0 and 1 and passes
            // null for the third view. URLs past the third are not shown.
            ImageLoader.loadImagePlaceholder(getContext(), bean.getImage_list().get(0), firstImageView);
            ImageLoader.loadImagePlaceholder(getContext(), bean.getImage_list().size() > 1 ? bean.getImage_list().get(1) : null, secondImageView);
            ImageLoader.loadImagePlaceholder(getContext(), bean.getImage_list().size() > 2 ? bean.getImage_list().get(2) : null, thirdImageView);
            // Missing slots are INVISIBLE, not GONE, so they still take their layout space. With
            // one URL, both the second and third views are INVISIBLE.
            secondImageView.setVisibility(bean.getImage_list().size() > 1 ? VISIBLE : INVISIBLE);
            thirdImageView.setVisibility(bean.getImage_list().size() > 2 ? VISIBLE : INVISIBLE);
        } else {
            // Hiding the container hides all three views at once, so their own visibility is left
            // as is. The loader is still called with null for each view, as for missing slots
            // above.
            imageLayout.setVisibility(GONE);
            ImageLoader.loadImagePlaceholder(getContext(), null, firstImageView);
            ImageLoader.loadImagePlaceholder(getContext(), null, secondImageView);
            ImageLoader.loadImagePlaceholder(getContext(), null, thirdImageView);
        }
        titleView.setTagAndTitle(bean.getNews_tag(), bean.getTitle());
        // Author and time come combined from ApiHelper.authorAndTime.
        descView.setText(ApiHelper.authorAndTime(bean));
        // The lock is set on each bindNews call, so a reused item does not keep an earlier lock.
        vipLockView.setVisibility(bean.isVip_flag() ? VISIBLE : GONE);
    }

    public ItemCommonTextBottomImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemCommonTextBottomImg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void bindNewsWithFlag(boolean hasNews, TabDataBean bean) {
        List<String> imageUrlList = bean.getImage_list();
        // Uses the same null-or-empty rule and per-slot handling as bindNews.
        if (imageUrlList != null && bean.getImage_list().size() > 0) {
            imageLayout.setVisibility(VISIBLE);
            ImageLoader.loadImagePlaceholder(getContext(), bean.getImage_list().get(0), firstImageView);
            ImageLoader.loadImagePlaceholder(getContext(), bean.getImage_list().size() > 1 ? bean.getImage_list().get(1) : null, secondImageView);
            ImageLoader.loadImagePlaceholder(getContext(), bean.getImage_list().size() > 2 ? bean.getImage_list().get(2) : null, thirdImageView);
            secondImageView.setVisibility(bean.getImage_list().size() > 1 ? VISIBLE : INVISIBLE);
            thirdImageView.setVisibility(bean.getImage_list().size() > 2 ? VISIBLE : INVISIBLE);
        } else {
            imageLayout.setVisibility(GONE);
            ImageLoader.loadImagePlaceholder(getContext(), null, firstImageView);
            ImageLoader.loadImagePlaceholder(getContext(), null, secondImageView);
            ImageLoader.loadImagePlaceholder(getContext(), null, thirdImageView);
        }
        titleView.setTagAndTitle(bean.getNews_tag(), bean.getTitle());
        // Only the description differs from bindNews: RecyclerViewHelper.bindTimeText writes into
        // descView itself, using hasNews.
        RecyclerViewHelper.bindTimeText(getContext(), hasNews, bean, descView);
        vipLockView.setVisibility(bean.isVip_flag() ? VISIBLE : GONE);
    }

    public void bindBasic(TabDataBean bean) {
        List<String> imageUrlList = bean.getImage_list();
        // Image handling is the same as in the other two bind methods.
        if (imageUrlList != null && bean.getImage_list().size() > 0) {
            imageLayout.setVisibility(VISIBLE);
            ImageLoader.loadImagePlaceholder(getContext(), bean.getImage_list().get(0), firstImageView);
            ImageLoader.loadImagePlaceholder(getContext(), bean.getImage_list().size() > 1 ? bean.getImage_list().get(1) : null, secondImageView);
            ImageLoader.loadImagePlaceholder(getContext(), bean.getImage_list().size() > 2 ? bean.getImage_list().get(2) : null, thirdImageView);
            secondImageView.setVisibility(bean.getImage_list().size() > 1 ? VISIBLE : INVISIBLE);
            thirdImageView.setVisibility(bean.getImage_list().size() > 2 ? VISIBLE : INVISIBLE);
        } else {
            imageLayout.setVisibility(GONE);
            ImageLoader.loadImagePlaceholder(getContext(), null, firstImageView);
            ImageLoader.loadImagePlaceholder(getContext(), null, secondImageView);
            ImageLoader.loadImagePlaceholder(getContext(), null, thirdImageView);
        }
        // A plain formatted title without the tag, and the published time as received. The VIP
        // lock is not touched here.
        titleView.setText(TextFormatter.format(bean.getTitle()));
        descView.setText(bean.getPublished_time());
    }
}
