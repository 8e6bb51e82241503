/*
 * Flash-news list adapter with two row types. Type 1 is a date header that shows the pack's day
 * and time strings. Type 2 is a news entry with its hour-minute time and an HTML body. Taps on the
 * body and on the share area are registered as child clicks, so BaseQuickAdapter sends them to the
 * host's item-child click listener.
 */
package com.sellano.cfw.ui.index.adapter;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import app.api.ApiHelper;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.pack.IndexNewsLetterPack;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IndexNewsletterAdapter extends BaseMultiItemQuickAdapter<IndexNewsLetterPack, BaseViewHolder> {
    public IndexNewsletterAdapter() {
        super(null);
        addItemType(1, R.layout.item_index_newsletter_header);
        addItemType(2, R.layout.item_index_newsletter_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexNewsLetterPack item) {
        switch (helper.getItemViewType()) {
            case 1://标题
                setDate(helper, item.getTitleTime(), item.getTitleDay());
                break;
            case 2://内容
                setContent(helper, item.getDataBean());
                break;
        }
    }

    private void setContent(BaseViewHolder helper, TabDataBean bean) {
        // Setting empty text instead of skipping means a recycled row never keeps the time of an
        // earlier bean.
        if (bean.getDate_info() != null)
            helper.setText(R.id.tvTime, bean.getDate_info().getHour_minute());
        else
            helper.setText(R.id.tvTime, "");
        helper.setText(R.id.tvContent, buildTitleHtml(bean.getTitle(), ApiHelper.truncateText(bean.getContent(), bean.getSource())));
        helper.addOnClickListener(R.id.tvContent);
        helper.addOnClickListener(R.id.llShare);
    }

    /**
     * Example: title "A" and content "b" build <b>【A】</b>b, which renders as a bold bracketed
     * title followed by the body. An empty title is left out, and a null content adds nothing.
     */
    private Spanned buildTitleHtml(String title, String content) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            sb.append("<b>");
            sb.append("【");
            sb.append(title);
            sb.append("】");
            sb.append("</b>");
        }
        if (content != null) {
            sb.append(content);
        }
        return Html.fromHtml(sb.toString());
    }

    private void setDate(BaseViewHolder helper, String titleTime, String titleDay) {
        helper.setText(R.id.tvDay, titleDay);
        helper.setText(R.id.tvDate, titleTime);
    }
}
