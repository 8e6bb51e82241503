/*
 * Binds the activity's view fields from a source view, wires its back and follow views to click
 * listeners, and undoes all of it in unbind. The constructor looks up each required view by id,
 * checks its type, and loads the tab title array. unbind nulls every bound field, detaches both
 * listeners and clears target, so it can run only once for each binding.
 */
package com.sellano.cfw.ui.index.activity;

import android.content.res.Resources;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.view.tablayout.CustomTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class StockMarketActivity_ViewBinding<T extends StockMarketActivity> implements Unbinder {

    /**
     * The bound activity; unbind sets it to null, which marks the bindings as cleared.
     */
    protected T target;

    /**
     * Kept so that unbind can remove the listeners from the same views that received them.
     */
    private View backView;
    private View followView;

    public StockMarketActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws when the id is missing from source or the
        // view has another type; the quoted text names the field in that error.
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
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
        // Back and follow are found untyped first because the same view is both stored and given a
        // listener; the message names the field and the bindClickEvent method together. Each
        // listener is built with this binding and the target.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'bindClickEvent'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        backView = view;
        backView.setOnClickListener(new StockMarketBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivFollow, "field 'ivFollow' and method 'bindClickEvent'");
        target.ivFollow = Utils.castView(view, R.id.ivFollow, "field 'ivFollow'", ImageView.class);
        followView = view;
        followView.setOnClickListener(new StockMarketFollowClickListener(this, target));
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CustomTabLayout.class);
        target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

        // The title array is read through the source view's resources, filling the field declared
        // with @BindArray.
        Resources res = source.getResources();
        target.TITLE_ARRAY = res.getStringArray(R.array.title_user_home);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.srlRefresh = null;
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
        target.tabLayout = null;
        target.viewDivider = null;
        target.viewPager = null;

        // Each listener was built with the target, so removing it keeps the views from holding the
        // activity after unbind.
        backView.setOnClickListener(null);
        backView = null;
        followView.setOnClickListener(null);
        followView = null;

        this.target = null;
    }
}
