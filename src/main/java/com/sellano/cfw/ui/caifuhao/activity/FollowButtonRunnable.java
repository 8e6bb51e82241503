/*
 * Asks for the opposite of the follow button's current selected state, so a selected button
 * requests false and an unselected one requests true.
 */
package com.sellano.cfw.ui.caifuhao.activity;

class FollowButtonRunnable implements Runnable {

    final UserHomeReporterActivity activity;

    FollowButtonRunnable(UserHomeReporterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.requestFollow(!activity.ivFollow.isSelected());
    }
}
