/*
 * Wires MainMineFragment to its layout. The constructor looks up each required view, fills the
 * fragment's five view fields, and attaches to each clickable view a debouncing listener that
 * calls bindClickEvent. The clickable views are also kept privately so that unbind can detach
 * their listeners. unbind clears the fields and then the target, so it succeeds only once.
 */
package com.sellano.cfw.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MainMineFragment_ViewBinding<T extends MainMineFragment> implements Unbinder {
  protected T target;

  private View ivUserHeaderView;

  private View llInviteCodeView;

  private View llUserInfoView;

  private View ivNextView;

  private View llUserFollowView;

  private View llUserCommentView;

  private View llUserQaView;

  private View llUserCollectView;

  private View llMsgPushView;

  private View llUserFeedbackView;

  private View llSettingsView;

  /**
   * Takes the fragment and the inflated root view; every listener receives both this binding and
   * the fragment.
   */
  public MainMineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, when source lacks the id. A layout
    // missing any of these views therefore fails at bind time, not on click.
    view = Utils.findRequiredView(source, R.id.ivUserHeader, "field 'ivUserHeader' and method 'bindClickEvent'");
    // castView checks that the found view is a RoundedImageView and reports a wrong type using the
    // field description.
    target.ivUserHeader = Utils.castView(view, R.id.ivUserHeader, "field 'ivUserHeader'", RoundedImageView.class);
    ivUserHeaderView = view;
    view.setOnClickListener(new IvUserHeaderClickListener(this, target));
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tvUserDesc, "field 'tvUserDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llInviteCode, "field 'llInviteCode' and method 'bindClickEvent'");
    target.llInviteCode = Utils.castView(view, R.id.llInviteCode, "field 'llInviteCode'", LinearLayout.class);
    llInviteCodeView = view;
    view.setOnClickListener(new InviteCodeClickListener(this, target));
    // viewInviteCode gets no listener, and updateUserView toggles it together with llInviteCode.
    target.viewInviteCode = Utils.findRequiredView(source, R.id.viewInviteCode, "field 'viewInviteCode'");
    // From here on the views have no fragment field; each one is kept only so that unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.llUserInfo, "method 'bindClickEvent'");
    llUserInfoView = view;
    view.setOnClickListener(new UserInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivNext, "method 'bindClickEvent'");
    ivNextView = view;
    view.setOnClickListener(new IvNextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llUserFollow, "method 'bindClickEvent'");
    llUserFollowView = view;
    view.setOnClickListener(new UserFollowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llUserComment, "method 'bindClickEvent'");
    llUserCommentView = view;
    view.setOnClickListener(new UserCommentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llUserQa, "method 'bindClickEvent'");
    llUserQaView = view;
    view.setOnClickListener(new UserQaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llUserCollect, "method 'bindClickEvent'");
    llUserCollectView = view;
    view.setOnClickListener(new UserCollectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llMsgPush, "method 'bindClickEvent'");
    llMsgPushView = view;
    view.setOnClickListener(new MsgPushClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llUserFeedback, "method 'bindClickEvent'");
    llUserFeedbackView = view;
    view.setOnClickListener(new UserFeedbackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llSettings, "method 'bindClickEvent'");
    llSettingsView = view;
    view.setOnClickListener(new SettingsClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails fast here, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUserHeader = null;
    target.tvUserNickname = null;
    target.tvUserDesc = null;
    target.llInviteCode = null;
    target.viewInviteCode = null;

    // Each listener references the fragment, so detaching it breaks the link from the view before
    // the reference is dropped.
    ivUserHeaderView.setOnClickListener(null);
    ivUserHeaderView = null;
    llInviteCodeView.setOnClickListener(null);
    llInviteCodeView = null;
    llUserInfoView.setOnClickListener(null);
    llUserInfoView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    llUserFollowView.setOnClickListener(null);
    llUserFollowView = null;
    llUserCommentView.setOnClickListener(null);
    llUserCommentView = null;
    llUserQaView.setOnClickListener(null);
    llUserQaView = null;
    llUserCollectView.setOnClickListener(null);
    llUserCollectView = null;
    llMsgPushView.setOnClickListener(null);
    llMsgPushView = null;
    llUserFeedbackView.setOnClickListener(null);
    llUserFeedbackView = null;
    llSettingsView.setOnClickListener(null);
    llSettingsView = null;

    // Clearing target last is what lets the guard above reject repeat calls.
    this.target = null;
  }
}
