/*
 * Extends the base refresh list binding to assign the reporter page's header views and to wire the
 * back and follow buttons. The superclass constructor runs first and binds the shared views, then
 * this class binds its own, throwing if a required view is missing. unbind reads target before
 * calling super.unbind, then nulls this class's fields and detaches both click listeners.
 */
package com.sellano.cfw.ui.caifuhao.activity;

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

public class UserHomeReporterActivity_ViewBinding<T extends UserHomeReporterActivity> extends BaseRefreshListActivity_ViewBinding<T> {
  private View ivBackView;

  private View ivFollowView;

  public UserHomeReporterActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
    target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.userHeadImg, "field 'userHeadImg'", RoundedImageView.class);
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.userNickname, "field 'userNickname'", TextView.class);
    target.userHeadBigImg = Utils.findRequiredViewAsType(source, R.id.userHeadBigImg, "field 'userHeadBigImg'", RoundedImageView.class);
    target.tvUserNicknameBig = Utils.findRequiredViewAsType(source, R.id.tvUserNicknameBig, "field 'tvUserNicknameBig'", TextView.class);
    View view;
    // The back and follow views are kept in private fields so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'bindClickEvent'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new BindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivFollow, "field 'ivFollow' and method 'bindClickEvent'");
    target.ivFollow = Utils.castView(view, R.id.ivFollow, "field 'ivFollow'", ImageView.class);
    ivFollowView = view;
    // The follow button's listener calls bindClickEvent with the clicked view, and that method
    // picks the action by view id.
    view.setOnClickListener(new UserHomeReporterClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.llUserInfo = null;
    target.userHeadImg = null;
    target.userNickname = null;
    target.userHeadBigImg = null;
    target.tvUserNicknameBig = null;
    target.ivBack = null;
    target.ivFollow = null;

    // Listeners are removed so these views stop holding references to the binding and the activity
    // after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivFollowView.setOnClickListener(null);
    ivFollowView = null;
  }
}
