/*
 * Sends taps on child views of search-list rows to the right action. The delete icon calls back
 * into the activity. A title fills in the keyword. A left or right title opens NewsDetailActivity
 * for that side's entry.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.pack.IndexKeywordSearchPack;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.dialog.CommonUtils;

//列表item子项点击
class IndexSearchItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final IndexSearchActivity activity;

    IndexSearchItemChildClickListener(IndexSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ivDeleteHistory: {
                //清除查询历史
                activity.loadTabInfo();
                break;
            }
            case R.id.tvTitle: {
                //标题
                IndexKeywordSearchPack item = (IndexKeywordSearchPack) activity.searchAdapter.getItem(position);
                if (item != null) {
                    // The item's title is handed to setKeyword.
                    activity.setKeyword(item.getTitle());
                }
                break;
            }
            case R.id.tvTitleLeft: {
                //左侧标题
                IndexKeywordSearchPack item = (IndexKeywordSearchPack) activity.searchAdapter.getItem(position);
                // A row can lack a left entry, so the bean is checked as well.
                if (item != null && item.getLeftBean() != null) {
                    // The keyboard is hidden before the detail screen opens.
                    CommonUtils.hideSoftKeyboard(activity);
                    NewsDetailActivity.startById(activity, item.getLeftBean().getId(), item.getLeftBean().getTitle());
                }
                break;
            }
            case R.id.tvTitleRight: {
                //右侧标题
                IndexKeywordSearchPack item = (IndexKeywordSearchPack) activity.searchAdapter.getItem(position);
                // The right entry is checked the same way as the left.
                if (item != null && item.getRightBean() != null) {
                    CommonUtils.hideSoftKeyboard(activity);
                    NewsDetailActivity.startById(activity, item.getRightBean().getId(), item.getRightBean().getTitle());
                }
                break;
            }
        }
    }
}
