/*
 * Shows a user header row. bindUser loads the avatar, sets the name, the subtitle and the follow
 * icon's selected state, then gives the avatar and the info group one shared click listener built
 * from the user id and coldFlag. bindFollow unpacks a MyFollowResp.DataListBean into those
 * arguments.
 */
package com.sellano.cfw.view.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.MyFollowResp;

public class ItemCommonSellanoHeader extends LinearLayout {

    private ImageView avatarView;
    private ImageView followIcon;
    private TextView nameView;
    private TextView sourceSubView;
    private View userInfoGroup;

    public ItemCommonSellanoHeader(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.item_common_sellano_header, this, true);

        avatarView = findViewById(R.id.ivUserHeader);
        followIcon = findViewById(R.id.ivFollow);
        nameView = findViewById(R.id.tvName);
        sourceSubView = findViewById(R.id.tvSourceSub);
        userInfoGroup = findViewById(R.id.viewGroupUserInfo);
    }

    public ItemCommonSellanoHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemCommonSellanoHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * coldFlag comes from the caller rather than the bean and is passed through unchanged to the
     * click listener.
     */
    public void bindFollow(MyFollowResp.DataListBean bean, String coldFlag) {
        bindUser(bean.getAccount_id(), coldFlag, bean.getAvatar(), bean.getNickname(),
                bean.getAccount_desc(), bean.isFollow_status());
    }

    public void bindUser(String id, String coldFlag, String avatar, String name, String sub,
                         boolean isFollow) {
        ImageLoader.loadUserHeader(getContext(), avatar, avatarView);
        nameView.setText(name);
        sourceSubView.setText(sub);
        // isFollow is kept only as the icon's selected flag; nothing here hides or shows the icon.
        followIcon.setSelected(isFollow);

        // One listener instance serves both targets, so tapping the avatar or the info group acts
        // on the same id and coldFlag. Each bind replaces the earlier listener.
        HeaderUserClickListener clickListener =
                new HeaderUserClickListener(this, id, coldFlag);
        avatarView.setOnClickListener(clickListener);
        userInfoGroup.setOnClickListener(clickListener);
    }
}
