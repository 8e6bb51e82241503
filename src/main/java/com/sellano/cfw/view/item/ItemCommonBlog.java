/*
 * Shows one blog-style list entry. Each constructor inflates a fixed layout and caches its five
 * child views, and bind then copies a TabDataBean into them. bind reads the bean without a null
 * check.
 */
package com.sellano.cfw.view.item;

import android.content.Context;
import android.text.TextUtils;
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

public class ItemCommonBlog extends RelativeLayout {

    private ImageView imageView;
    private TextView titleView;
    private TextView authorView;
    private TextView contentView;
    private TextView descView;

    public ItemCommonBlog(Context context) {
        super(context);

        initView(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout's children become children of this view and
     * the findViewById calls below search them.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_common_blog, this, true);

        imageView = findViewById(R.id.ivImg);
        titleView = findViewById(R.id.tvTitle);
        authorView = findViewById(R.id.tvAuthor);
        contentView = findViewById(R.id.tvContent);
        descView = findViewById(R.id.tvDesc);
    }

    public ItemCommonBlog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemCommonBlog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void bind(TabDataBean bean) {
        titleView.setText(TextFormatter.format(bean.getTitle()));
        // Author is preferred. When the author is null or empty the source is used instead, so
        // author "" with source "Daily" passes "Daily" to the formatter.
        if (!TextUtils.isEmpty(bean.getAuthor())) {
            authorView.setText(TextFormatter.format(bean.getAuthor()));
        } else {
            authorView.setText(TextFormatter.format(bean.getSource()));
        }
        contentView.setText(TextFormatter.format(bean.getSummary()));
        // Visibility tests the raw summary, not the formatted text, so a null or empty summary
        // hides the row and frees its space.
        contentView.setVisibility(TextUtils.isEmpty(bean.getSummary()) ? GONE : VISIBLE);
        ImageLoader.loadImagePlaceholder(getContext(), ApiHelper.firstImage(bean), imageView);
        // The published time is shown as received, without TextFormatter.
        descView.setText(bean.getPublished_time());
    }
}
