/*
 * Builds a list item with a tagged title, description, image and VIP lock inside a RelativeLayout,
 * filled either from a TabDataBean or from a VisualListResp.DataListBean. initView, run by every
 * constructor, inflates the layout into this view and caches the children that the bind methods
 * write to. The TabDataBean binds differ in the description source: author and time, text chosen
 * by RecyclerViewHelper with a last-item flag, or the published time; bindListItem is the one that
 * takes the other bean type.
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
import com.sellano.cfw.bean.resp.VisualListResp;
import com.sellano.cfw.view.CustomTagTextView;

public class ItemCommonTextRightImg extends RelativeLayout {

    private CustomTagTextView title;
    private TextView desc;
    private ImageView image;
    private ImageView vipLock;

    public ItemCommonTextRightImg(Context context) {
        super(context);
        initView(context);
    }

    /**
     * No orientation is set because the parent is a RelativeLayout; child placement comes from the
     * inflated layout.
     */
    private void initView(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.item_common_text_right_img, this, true);
        image = findViewById(R.id.ivImg);
        title = findViewById(R.id.tvTitle);
        desc = findViewById(R.id.tvDesc);
        vipLock = findViewById(R.id.ivVipLock);
    }

    public ItemCommonTextRightImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemCommonTextRightImg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void bindNewsItem(TabDataBean tabDataBean) {
        String imageUrl = ApiHelper.firstImage(tabDataBean);
        title.setTagAndTitle(tabDataBean.getNews_tag(), tabDataBean.getTitle());
        ImageLoader.loadImagePlaceholder(getContext(), imageUrl, image);
        desc.setText(ApiHelper.authorAndTime(tabDataBean));
        vipLock.setVisibility(tabDataBean.isVip_flag() ? VISIBLE : GONE);
    }

    public void bindWithFlag(boolean idLastOne, TabDataBean tabDataBean) {
        String imageUrl = ApiHelper.firstImage(tabDataBean);
        title.setTagAndTitle(tabDataBean.getNews_tag(), tabDataBean.getTitle());
        ImageLoader.loadImagePlaceholder(getContext(), imageUrl, image);
        // idLastOne goes straight to RecyclerViewHelper, which fills desc.
        RecyclerViewHelper.bindTimeText(getContext(), idLastOne, tabDataBean, desc);

        vipLock.setVisibility(tabDataBean.isVip_flag() ? VISIBLE : GONE);
    }

    public void bindTitleAndTime(TabDataBean tabDataBean) {
        String imageUrl = ApiHelper.firstImage(tabDataBean);
        // The title is run through TextFormatter and set without a news tag.
        title.setText(TextFormatter.format(tabDataBean.getTitle()));
        ImageLoader.loadImagePlaceholder(getContext(), imageUrl, image);
        desc.setText(tabDataBean.getPublished_time());
    }

    public void bindListItem(VisualListResp.DataListBean listBean) {
        title.setText(listBean.getTitle());
        String imageUrl = ApiHelper.firstImage(listBean);
        ImageLoader.loadImagePlaceholder(getContext(), imageUrl, image);
        desc.setText(listBean.getPublished_time());
        // The lock is hidden for every list-item binding, whatever the bean holds.
        vipLock.setVisibility(GONE);
    }
}
