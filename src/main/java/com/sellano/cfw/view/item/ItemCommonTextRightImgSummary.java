/*
 * Builds a list item showing a tagged title, a formatted summary, an author-and-time line, an
 * image and a VIP lock, all filled from one TabDataBean. Each constructor calls initView to
 * inflate the layout into this RelativeLayout and cache the five children, and bindNewsItem then
 * writes every one of them in a single pass.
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

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.view.CustomTagTextView;

public class ItemCommonTextRightImgSummary extends RelativeLayout {

    private CustomTagTextView title;
    private TextView desc;
    private TextView summary;
    private ImageView image;
    private ImageView vipLock;

    public ItemCommonTextRightImgSummary(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Must complete before bindNewsItem, since the fields it sets are null until then.
     */
    private void initView(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.item_common_text_right_img_summary, this, true);
        image = findViewById(R.id.ivImg);
        title = findViewById(R.id.tvTitle);
        summary = findViewById(R.id.tvSummary);
        desc = findViewById(R.id.tvDesc);
        vipLock = findViewById(R.id.ivVipLock);
    }

    public ItemCommonTextRightImgSummary(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemCommonTextRightImgSummary(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void bindNewsItem(TabDataBean tabDataBean) {
        String imageUrl = ApiHelper.firstImage(tabDataBean);
        title.setTagAndTitle(tabDataBean.getNews_tag(), tabDataBean.getTitle());
        // The summary, unlike the title, goes through TextFormatter before display.
        summary.setText(TextFormatter.format(tabDataBean.getSummary()));
        ImageLoader.loadImagePlaceholder(getContext(), imageUrl, image);
        desc.setText(ApiHelper.authorAndTime(tabDataBean));
        // VIP items show the lock; others hide it with GONE so it takes no layout space.
        vipLock.setVisibility(tabDataBean.isVip_flag() ? VISIBLE : GONE);
    }
}
