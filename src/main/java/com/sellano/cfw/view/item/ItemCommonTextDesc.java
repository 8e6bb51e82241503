/*
 * Text-only list item with a tagged title, a description line and a VIP lock icon, filled from a
 * TabDataBean. Every constructor calls initView to inflate the layout into this vertical
 * LinearLayout and cache the children; bindNewsItem then shows tag, title, author-and-time and the
 * lock, while bindTitleAndTime shows a formatted title and the published time.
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

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.view.CustomTagTextView;

public class ItemCommonTextDesc extends LinearLayout {

    private CustomTagTextView title;
    private TextView desc;
    private ImageView vipLock;

    public ItemCommonTextDesc(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.item_common_text_desc, this, true);
        title = findViewById(R.id.tvTitle);
        desc = findViewById(R.id.tvDesc);
        vipLock = findViewById(R.id.ivVipLock);
    }

    public ItemCommonTextDesc(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemCommonTextDesc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void bindNewsItem(TabDataBean tabDataBean) {
        title.setTagAndTitle(tabDataBean.getNews_tag(), tabDataBean.getTitle());
        desc.setText(ApiHelper.authorAndTime(tabDataBean));
        // The lock is shown only when the bean's vip flag is set, and is GONE otherwise so it
        // takes no space.
        vipLock.setVisibility(tabDataBean.isVip_flag() ? View.VISIBLE : View.GONE);
    }

    public void bindTitleAndTime(TabDataBean tabDataBean) {
        // The title passes through TextFormatter here but not in bindNewsItem, where the raw title
        // goes to setTagAndTitle.
        title.setText(TextFormatter.format(tabDataBean.getTitle()));
        desc.setText(tabDataBean.getPublished_time());
    }
}
