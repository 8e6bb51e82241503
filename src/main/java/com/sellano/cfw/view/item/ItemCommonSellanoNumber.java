/*
 * Shows an account's post: a user row on top and a news row below. bind feeds one TabDataBean
 * through bindUser and then bindNews, each of which returns this. Callers can also call them
 * separately or drop the user row with hideUserGroup. bindNews sets the title's minimum height
 * depending on whether a first image exists. clearListeners removes the three click targets that
 * the bind methods wire.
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

public class ItemCommonSellanoNumber extends LinearLayout {

    private View userGroup;
    private ImageView avatarView;
    private ImageView followIcon;
    private TextView nameView;
    private TextView sourceSubView;
    private ImageView imageView;
    private TextView titleView;
    private TextView descView;
    private View userInfoGroup;
    private View userNewsGroup;

    public ItemCommonSellanoNumber(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.item_common_sellano_number, this, true);

        userGroup = findViewById(R.id.viewGroupUser);
        avatarView = findViewById(R.id.ivUserHeader);
        followIcon = findViewById(R.id.ivFollow);
        nameView = findViewById(R.id.tvName);
        sourceSubView = findViewById(R.id.tvSourceSub);
        imageView = findViewById(R.id.ivImg);
        titleView = findViewById(R.id.tvTitle);
        descView = findViewById(R.id.tvDesc);
        userInfoGroup = findViewById(R.id.viewGroupUserInfo);
        userNewsGroup = findViewById(R.id.viewGroupUserNews);
    }

    public ItemCommonSellanoNumber bindNews(final TabDataBean bean) {
        // The loader runs before the visibility decision, so it is called even when the URL is
        // empty.
        ImageLoader.loadImagePlaceholder(getContext(), ApiHelper.firstImage(bean), imageView);
        // ApiHelper.firstImage is called a second time for this check. A null or empty URL hides
        // the image and gives the title the lower floor.
        if (!TextUtils.isEmpty(ApiHelper.firstImage(bean))) {
            imageView.setVisibility(VISIBLE);
            // TextView.setMinHeight and View.setMinimumHeight keep separate minimums, so both get
            // the same value: 50 with an image, 30 without, each passed through DensityUtil.dp2px.
            titleView.setMinHeight(DensityUtil.dp2px(getContext(), 50.0F));
            titleView.setMinimumHeight(DensityUtil.dp2px(getContext(), 50.0F));
        } else {
            imageView.setVisibility(GONE);
            titleView.setMinHeight(DensityUtil.dp2px(getContext(), 30.0F));
            titleView.setMinimumHeight(DensityUtil.dp2px(getContext(), 30.0F));
        }
        titleView.setText(TextFormatter.format(bean.getTitle()));
        descView.setText(bean.getPublished_time());

        // Only the news row gets this listener; the user row's targets are wired in bindUser.
        userNewsGroup.setOnClickListener(new NumberNewsClickListener(this, bean));
        return this;
    }

    public ItemCommonSellanoNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemCommonSellanoNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * GONE removes the user row's space entirely. No method in this class shows it again, so a
     * reused item stays without it.
     */
    public ItemCommonSellanoNumber hideUserGroup() {
        userGroup.setVisibility(GONE);
        return this;
    }

    /**
     * The bean's follow_type is passed as coldFlag, so the user click listener receives it.
     */
    public void bind(TabDataBean bean) {
        bindUser(bean.getAccount_id(), bean.getFollow_type(), bean.getAvatar(),
                bean.getNickname(), bean.getAccount_desc(), bean.isFollow_status())
                .bindNews(bean);
    }

    public ItemCommonSellanoNumber bindUser(String id, String coldFlag, String avatar, String name,
                                           String sub, boolean isFollow) {
        ImageLoader.loadUserHeader(getContext(), avatar, avatarView);
        nameView.setText(name);
        sourceSubView.setText(sub);
        // Unlike the name, the subtitle collapses when null or empty, so an empty subtitle takes
        // no space.
        sourceSubView.setVisibility(TextUtils.isEmpty(sub) ? GONE : VISIBLE);
        followIcon.setSelected(isFollow);

        // One listener instance is shared by the avatar and the info group, and each bind replaces
        // it.
        NumberUserClickListener clickListener = new NumberUserClickListener(this, id, coldFlag);
        avatarView.setOnClickListener(clickListener);
        userInfoGroup.setOnClickListener(clickListener);
        return this;
    }

    /**
     * Passing null to setOnClickListener leaves a view clickable, so each target is also made
     * non-clickable. After this, taps do nothing until a bind method installs new listeners.
     */
    public void clearListeners() {
        avatarView.setOnClickListener(null);
        userInfoGroup.setOnClickListener(null);
        userNewsGroup.setOnClickListener(null);
        avatarView.setClickable(false);
        userInfoGroup.setClickable(false);
        userNewsGroup.setClickable(false);
    }

}
