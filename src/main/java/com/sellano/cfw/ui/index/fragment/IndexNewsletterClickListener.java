/*
 * Handles taps on child views of newsletter rows: the share button builds a news share from the
 * row's data bean and hands it to the host activity, and the content text opens the news detail
 * screen by id. Rows without a data bean, such as date header packs, are ignored, as are taps that
 * come after the fragment has lost its context.
 */
package com.sellano.cfw.ui.index.fragment;

import android.text.TextUtils;
import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.pack.IndexNewsLetterPack;
import com.sellano.cfw.ui.base.BaseShareActivity;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import app.common.ShareHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

class IndexNewsletterClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final IndexNewsletterFragment fragment;

    IndexNewsletterClickListener(IndexNewsletterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        final IndexNewsLetterPack pack = fragment.adapter.getItem(position);
        if (pack == null || pack.getDataBean() == null || fragment.getContext() == null) return;

        if (view.getId() == R.id.llShare) {
            // Sharing works only when the host activity extends BaseShareActivity; under any other
            // activity the tap does nothing.
            if (fragment.getActivity() instanceof BaseShareActivity) {
                // Starts empty so that a missing date still gives a formatted subtitle; the time
                // and weekday parts in the share call below also fall back to empty strings.
                String content = "";
                if (pack.getDataBean().getDate_info() != null && !TextUtils.isEmpty(pack.getDataBean().getDate_info().getDate_info())) {
                    content = pack.getDataBean().getDate_info().getDate_info();
                    // keep only the month-day part of an 11-character date
                    if (content.length() == 11) {
                        // substring(5) drops the first five characters, so an 11-character value
                        // keeps its last six; values of any other length are shared whole.
                        content = content.substring(5);
                    }
                }

                ((BaseShareActivity) fragment.getActivity()).shareAsync(ShareHelper.createNewsShare(pack.getDataBean().getTitle(), pack.getDataBean().getContent(), fragment.getString(R.string.text_three_value_space_format, content, pack.getDataBean().getDate_info() != null && pack.getDataBean().getDate_info().getHour_minute() != null ? pack.getDataBean().getDate_info().getHour_minute() : "", pack.getDataBean().getDate_info() != null && pack.getDataBean().getDate_info().getWeekday() != null ? pack.getDataBean().getDate_info().getWeekday() : ""), pack.getDataBean().getSource(), pack.getDataBean().getId(), 31));
            }

        } else if (view.getId() == R.id.tvContent) {
            NewsDetailActivity.startById(fragment.getContext(), pack.getDataBean().getId(), null);

        }

    }
}
