/*
 * Follows the same flow as ItemCommonSellanoNumber with an added summary line: bind runs bindUser
 * and then bindNews on the returned view, both from one TabDataBean. bindUser fills the user row
 * and wires one click listener to the avatar and the info group. bindNews fills the image, title,
 * summary and time and wires the news row. Here the image-dependent minimum height is set on the
 * summary rather than the title.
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
import app.ui.dialog.DensityUtil;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.resp.TabDataBean;

public class ItemCommonSellanoNumberSummary extends LinearLayout {

    private View userGroup;
    private ImageView avatarView;
    private ImageView followIcon;
    private TextView nameView;
    private TextView sourceSubView;
    private ImageView imageView;
    private TextView titleView;
    private TextView summaryView;
    private TextView descView;
    private View userInfoGroup;
    private View userNewsGroup;

    public ItemCommonSellanoNumberSummary(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.item_common_sellano_number_summary, this, true);

        userGroup = findViewById(R.id.viewGroupUser);
        avatarView = findViewById(R.id.ivUserHeader);
        followIcon = findViewById(R.id.ivFollow);
        nameView = findViewById(R.id.tvName);
        sourceSubView = findViewById(R.id.tvSourceSub);
        titleView = findViewById(R.id.tvTitle);
        summaryView = findViewById(R.id.tvSummary);
        imageView = findViewById(R.id.ivImg);
        descView = findViewById(R.id.tvDesc);
        userInfoGroup = findViewById(R.id.viewGroupUserInfo);
        userNewsGroup = findViewById(R.id.viewGroupUserNews);
    }

    public ItemCommonSellanoNumberSummary bindNews(TabDataBean bean) {
        // The first image is loaded before it is checked, so the loader also runs with an empty
        // URL.
        ImageLoader.loadImagePlaceholder(getContext(), ApiHelper.firstImage(bean), imageView);
        // With an image the summary gets a floor of 50, without one it gets 30, each passed
        // through DensityUtil.dp2px. Both setMinHeight and setMinimumHeight are set because
        // TextView and View keep separate minimums.
        if (!TextUtils.isEmpty(ApiHelper.firstImage(bean))) {
            imageView.setVisibility(VISIBLE);
            summaryView.setMinHeight(DensityUtil.dp2px(getContext(), 50.0F));
            summaryView.setMinimumHeight(DensityUtil.dp2px(getContext(), 50.0F));
        } else {
            imageView.setVisibility(GONE);
            summaryView.setMinHeight(DensityUtil.dp2px(getContext(), 30.0F));
            summaryView.setMinimumHeight(DensityUtil.dp2px(getContext(), 30.0F));
        }
        titleView.setText(TextFormatter.format(bean.getTitle()));
        // The summary text is set unconditionally, even when empty, and its visibility is not
        // changed here.
        summaryView.setText(TextFormatter.format(bean.getSummary()));
        descView.setText(bean.getPublished_time());

        // The news-row listener receives the whole bean, and each bindNews call replaces it.
        userNewsGroup.setOnClickListener(new SummaryNewsClickListener(this, bean));
        return this;
    }

    public ItemCommonSellanoNumberSummary(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemCommonSellanoNumberSummary(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * follow_type serves as coldFlag for the user listener. The chain reaches bindNews because
     * bindUser returns this.
     */
    public void bind(TabDataBean bean) {
        bindUser(bean.getAccount_id(), bean.getFollow_type(), bean.getAvatar(),
                bean.getNickname(), bean.getAccount_desc(), bean.isFollow_status())
                .bindNews(bean);
    }

    public ItemCommonSellanoNumberSummary bindUser(String id, String coldFlag, String avatar, String name,
                                     String sub, boolean isFollow) {
        ImageLoader.loadUserHeader(getContext(), avatar, avatarView);
        nameView.setText(name);
        sourceSubView.setText(sub);
        // A null or empty subtitle becomes GONE so it takes no space.
        sourceSubView.setVisibility(TextUtils.isEmpty(sub) ? GONE : VISIBLE);
        followIcon.setSelected(isFollow);

        // The avatar and the info group share this one listener, so both act on the same id and
        // coldFlag.
        SummaryUserClickListener clickListener = new SummaryUserClickListener(this, id, coldFlag);
        avatarView.setOnClickListener(clickListener);
        userInfoGroup.setOnClickListener(clickListener);
        return this;
    }

}
