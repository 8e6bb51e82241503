/*
 * Builds the search history screen as a flat list of typed rows: dividers, two kinds of section
 * title, single history keywords, and hot-keyword rows holding two entries side by side. Types 1
 * and 2 share one title layout and differ only in whether the delete icon shows. Clickable texts
 * and icons are registered as child clicks, so the host decides what a tap means.
 */
package com.sellano.cfw.ui.index.adapter;

import android.text.TextUtils;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.pack.IndexKeywordSearchPack;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IndexSearchHistoryAdapter extends BaseMultiItemQuickAdapter<IndexKeywordSearchPack, BaseViewHolder> {
    public IndexSearchHistoryAdapter() {
        super(null);
        addItemType(0, R.layout.item_index_search_history_divider);
        addItemType(1, R.layout.item_index_search_history_title);
        addItemType(2, R.layout.item_index_search_history_title);
        addItemType(3, R.layout.item_index_search_history_history);
        addItemType(4, R.layout.item_index_search_history_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexKeywordSearchPack item) {
        switch (helper.getItemViewType()) {
            case 3:
                helper.setText(R.id.tvTitle, item.getTitle());
                helper.addOnClickListener(R.id.tvTitle);
                break;
            case 1:
                // With setGone, true shows the delete icon and false removes it from layout; only
                // this title type wires up the delete tap.
                helper.setGone(R.id.ivDeleteHistory, true);
                helper.setText(R.id.tvTitle, item.getTitle());
                helper.addOnClickListener(R.id.ivDeleteHistory);
                break;
            case 2:
                helper.setGone(R.id.ivDeleteHistory, false);
                helper.setText(R.id.tvTitle, item.getTitle());
                break;
            case 4:
                helper.setText(R.id.tvTitleLeft, item.getLeftBean() != null ? item.getLeftBean().getTitle() : null);
                helper.setText(R.id.tvTitleRight, item.getRightBean() != null ? item.getRightBean().getTitle() : null);
                helper.addOnClickListener(R.id.tvTitleLeft);
                helper.addOnClickListener(R.id.tvTitleRight);
                // setVisible makes the right entry invisible but keeps its space, so a lone left
                // keyword stays in its column when the right bean is null or has an empty title.
                helper.setVisible(R.id.tvTitleRight, item.getRightBean() != null && !TextUtils.isEmpty(item.getRightBean().getTitle()));
                // The divider is shown unless the pack asks to hide it.
                helper.setGone(R.id.viewDivider, !item.isHideDivider());
                break;
            default:
                // 分割线不做处理
                break;
        }
    }

}
