/*
 * Opens a user's home screen when the avatar or user-info area of an ItemCommonSellanoHeader is
 * tapped, using the user id and name captured when the listener was built.
 */
package com.sellano.cfw.view.item;

import android.content.Context;
import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.index.activity.UserHomeActivity;

class HeaderUserClickListener implements View.OnClickListener {

    final ItemCommonSellanoHeader header;
    final String userId;
    final String userName;

    HeaderUserClickListener(ItemCommonSellanoHeader header, String userId, String userName) {
        this.header = header;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public void onClick(View view) {
        Context context = header.getContext();
        if (context != null) {
            // Clicks from any other view this listener is set on are ignored.
            if (view.getId() == R.id.ivUserHeader || view.getId() == R.id.viewGroupUserInfo) {
                UserHomeActivity.start(context, userId, userName);
            }
        }
    }
}
