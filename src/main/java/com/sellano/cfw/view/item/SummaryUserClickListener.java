/*
 * Opens the user's home screen from an ItemCommonSellanoNumberSummary, using the user id and name
 * fixed at construction, when the avatar or user-info area is clicked.
 */
package com.sellano.cfw.view.item;

import android.content.Context;
import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.index.activity.UserHomeActivity;

class SummaryUserClickListener implements View.OnClickListener {

    final ItemCommonSellanoNumberSummary summary;
    final String userId;
    final String userName;

    SummaryUserClickListener(ItemCommonSellanoNumberSummary summary, String userId, String userName) {
        this.summary = summary;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public void onClick(View view) {
        Context context = summary.getContext();
        if (context != null) {
            // Only these two ids trigger the launch; any other view using this listener is
            // ignored.
            if (view.getId() == R.id.ivUserHeader || view.getId() == R.id.viewGroupUserInfo) {
                UserHomeActivity.start(context, userId, userName);
            }
        }
    }
}
