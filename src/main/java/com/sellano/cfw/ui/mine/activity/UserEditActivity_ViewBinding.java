/*
 * Connects UserEditActivity to its inflated layout: the constructor looks up five required views
 * into the activity's fields and gives five clickable rows their own debounced listener classes,
 * and unbind reverses all of it. A second unbind throws IllegalStateException because the activity
 * reference is already cleared.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserEditActivity_ViewBinding<T extends UserEditActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null value marks the binding as released.
   */
  protected T activity;

  private View headerView;

  private View nicknameView;

  private View sexView;

  private View areaView;

  private View profileView;

  public UserEditActivity_ViewBinding(T activity, View source) {
    this.activity = activity;

    // Each lookup throws if the id is missing from the layout or the view has another type, using
    // the quoted text in the message.
    activity.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.ivUserHeader, "field 'ivUserHeader'", RoundedImageView.class);
    activity.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    activity.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tvUserSex, "field 'tvUserSex'", TextView.class);
    activity.tvUserArea = Utils.findRequiredViewAsType(source, R.id.tvUserArea, "field 'tvUserArea'", TextView.class);
    activity.tvUserProfile = Utils.findRequiredViewAsType(source, R.id.tvUserProfile, "field 'tvUserProfile'", TextView.class);
    // Row views are kept in fields only so unbind can remove their click listeners.
    headerView = Utils.findRequiredView(source, R.id.llUserHeader, "method 'bindClickEvent'");
    headerView.setOnClickListener(new UserEditHeaderClickListener(this, activity));
    nicknameView = Utils.findRequiredView(source, R.id.llUserNickname, "method 'bindClickEvent'");
    nicknameView.setOnClickListener(new UserEditNicknameClickListener(this, activity));
    sexView = Utils.findRequiredView(source, R.id.llUserSex, "method 'bindClickEvent'");
    sexView.setOnClickListener(new UserEditSexClickListener(this, activity));
    areaView = Utils.findRequiredView(source, R.id.llUserArea, "method 'bindClickEvent'");
    areaView.setOnClickListener(new UserEditAreaClickListener(this, activity));
    profileView = Utils.findRequiredView(source, R.id.llUserProfile, "method 'bindClickEvent'");
    profileView.setOnClickListener(new UserEditProfileClickListener(this, activity));
  }

  @Override
  public void unbind() {
    T activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    activity.ivUserHeader = null;
    activity.tvUserNickname = null;
    activity.tvUserSex = null;
    activity.tvUserArea = null;
    activity.tvUserProfile = null;

    // Listeners are removed before the references are dropped, so the rows stop calling into the
    // activity.
    headerView.setOnClickListener(null);
    headerView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    profileView.setOnClickListener(null);
    profileView = null;

    this.activity = null;
  }
}
