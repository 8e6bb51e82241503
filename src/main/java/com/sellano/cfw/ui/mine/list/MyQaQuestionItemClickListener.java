/*
 * Opens the question detail screen for a tapped question row, using the question id stored on that
 * row.
 */
package com.sellano.cfw.ui.mine.list;

import android.view.View;

import com.sellano.cfw.bean.resp.MyQaQuestionResp;
import com.sellano.cfw.ui.index.activity.QaQuestionDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class MyQaQuestionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyQaQuestionFragment fragment;

    MyQaQuestionItemClickListener(MyQaQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the fragment's adapter rather than the adapter argument; the null check below
        // covers positions with no item.
        MyQaQuestionResp.DataListBean item = (MyQaQuestionResp.DataListBean) fragment.adapter.getItem(position);
        // getContext returns null when the fragment is detached, so there is no context to start
        // the detail screen from.
        if (null == item || null == fragment.getContext()) return;
        QaQuestionDetailActivity.start(fragment.getContext(), item.getQa_id());
    }
}
