/*
 * Opens the news detail screen for the TabDataBean captured at construction when its item is
 * clicked, using the ItemCommonSellanoNumber view's context; a null context skips the launch.
 */
package com.sellano.cfw.view.item;

import android.content.Context;
import android.view.View;

import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;

class NumberNewsClickListener implements View.OnClickListener {

    final ItemCommonSellanoNumber number;
    final TabDataBean bean;

    NumberNewsClickListener(ItemCommonSellanoNumber number, TabDataBean bean) {
        this.number = number;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        Context context = number.getContext();
        if (context != null) {
            NewsDetailActivity.startFromTab(context, bean);
        }
    }
}
