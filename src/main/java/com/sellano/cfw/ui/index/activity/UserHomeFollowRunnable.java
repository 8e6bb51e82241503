/*
 * Toggles follow by passing the negation of ivFollow's selected state to
 * UserHomeActivity.sendFollow.
 */
package com.sellano.cfw.ui.index.activity;

//关注
class UserHomeFollowRunnable implements Runnable {

    final UserHomeActivity activity;

    UserHomeFollowRunnable(UserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserHomeActivity.sendFollow(activity, !activity.ivFollow.isSelected());
    }
}
