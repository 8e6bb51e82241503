/*
 * Shows a user's report page as typed rows: a header with avatar, nickname and account
 * description; content rows with title and published time; and divider rows with nothing to bind.
 * Each pack carries its own item type, so whoever builds the list decides the order of headers,
 * items and dividers.
 */
package com.sellano.cfw.ui.index.adapter;

import android.text.TextUtils;

import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.pack.UserHomeReportPack;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UserHomeReportAdapter extends BaseMultiItemQuickAdapter<UserHomeReportPack, BaseViewHolder> {

    public UserHomeReportAdapter() {
        super(null);
        addItemType(1, R.layout.item_user_home_report_header);
        addItemType(2, R.layout.item_user_home_report_content);
        addItemType(3, R.layout.layout_divider_rectangle);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHomeReportPack item) {
        switch (helper.getItemViewType()) {
            case 1: bindHeader(helper, item); break;
            case 2: bindContent(helper, item); break;
            default: // divider do nothing
                break;
        }

    }

    private void bindContent(BaseViewHolder helper, UserHomeReportPack item) {
        // Content rows read their title and time from the pack's data bean, so a content-type pack
        // needs a non-null bean.
        helper.setText(R.id.tvTitle, item.getDataBean().getTitle());
        helper.setText(R.id.tvDesc, item.getDataBean().getPublished_time());
        // Each content row's divider is shown unless the pack marks it hidden.
        helper.setGone(R.id.viewDivider, !item.isHideDivider());
    }

    private void bindHeader(BaseViewHolder helper, UserHomeReportPack item) {
        ImageLoader.loadUrl(mContext, item.getAvatar(), helper.getView(R.id.ivUserHeader));
        helper.setText(R.id.tvName, item.getNickname());
        helper.setText(R.id.tvSourceSub, item.getAccountDesc());
        // An empty or null account description removes the subtitle from layout instead of leaving
        // a blank line.
        helper.setGone(R.id.tvSourceSub, !TextUtils.isEmpty(item.getAccountDesc()));
    }

}
