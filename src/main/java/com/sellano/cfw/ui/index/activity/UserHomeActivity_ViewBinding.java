/*
 * Adds the header views and the back and follow click wiring to the base list binding. The
 * constructor lets the base bind its own fields first and then looks up the rest by id. unbind
 * reads target into a local before super.unbind, then clears its own fields and listeners through
 * that local.
 */
package com.sellano.cfw.ui.index.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.base.BaseRefreshListActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserHomeActivity_ViewBinding<T extends UserHomeActivity> extends BaseRefreshListActivity_ViewBinding<T> {
    /**
     * Kept so that unbind can remove the listeners from the same views that received them.
     */
    private View backView;
    private View followView;

    public UserHomeActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each lookup throws when the id is missing from source or the view has another type; the
        // quoted text names the field in that error.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
        target.llUserInfoGroup = Utils.findRequiredViewAsType(source, R.id.llUserInfoGroup, "field 'llUserInfoGroup'", LinearLayout.class);
        target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.userHeadImg, "field 'userHeadImg'", RoundedImageView.class);
        target.userNickname = Utils.findRequiredViewAsType(source, R.id.userNickname, "field 'userNickname'", TextView.class);
        target.userHeadBigImg = Utils.findRequiredViewAsType(source, R.id.userHeadBigImg, "field 'userHeadBigImg'", RoundedImageView.class);
        target.tvUserNicknameBig = Utils.findRequiredViewAsType(source, R.id.tvUserNicknameBig, "field 'tvUserNicknameBig'", TextView.class);
        target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tvUserDesc, "field 'tvUserDesc'", TextView.class);
        View view;
        // Back and follow are found untyped, cast, stored, and given listeners built with this
        // binding and the target; the message names both the field and bindClickEvent.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'bindClickEvent'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        backView = view;
        backView.setOnClickListener(new UserHomeBindingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivFollow, "field 'ivFollow' and method 'bindClickEvent'");
        target.ivFollow = Utils.castView(view, R.id.ivFollow, "field 'ivFollow'", ImageView.class);
        followView = view;
        followView.setOnClickListener(new UserHomeBindingTapListener(this, target));
    }

    @Override
    public void unbind() {
        // The local copy is taken first so that the fields below can still be cleared after the
        // base's unbind has run.
        UserHomeActivity target = (UserHomeActivity) this.target;
        super.unbind();

        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.llUserInfo = null;
        target.llUserInfoGroup = null;
        target.userHeadImg = null;
        target.userNickname = null;
        target.userHeadBigImg = null;
        target.tvUserNicknameBig = null;
        target.tvUserDesc = null;
        target.ivBack = null;
        target.ivFollow = null;

        // The listeners were built with the target, so removing them keeps the views from
        // referencing the activity after unbind.
        backView.setOnClickListener(null);
        backView = null;
        followView.setOnClickListener(null);
        followView = null;
    }
}
