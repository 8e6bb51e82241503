/*
 * Opens a user's home screen from an ItemCommonSellanoNumber when its avatar or user-info area is
 * tapped, passing the user id and name captured at construction.
 */
package com.sellano.cfw.view.item;

import android.content.Context;
import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.index.activity.UserHomeActivity;

class NumberUserClickListener implements View.OnClickListener {

    final ItemCommonSellanoNumber number;
    final String userId;
    final String userName;

    NumberUserClickListener(ItemCommonSellanoNumber number, String userId, String userName) {
        this.number = number;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public void onClick(View view) {
        Context context = number.getContext();
        if (context != null) {
            // Other view ids fall through, so setting this listener elsewhere has no effect.
            if (view.getId() == R.id.ivUserHeader || view.getId() == R.id.viewGroupUserInfo) {
                UserHomeActivity.start(context, userId, userName);
            }
        }
    }
}
