/*
 * Opens a tapped item from the reporter's news list. When the page type is "column" it goes to
 * NewsDetailActivity; otherwise it opens the H5 detail screen with the item's id, title and second
 * type.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.view.View;

import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ReporterNewsItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final UserHomeReporterActivity activity;

    ReporterNewsItemClickListener(UserHomeReporterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final NewsMultipleDataPack pack = (NewsMultipleDataPack) activity.adapter.getItem(position);
        // A null item, or one without a data bean, is ignored, so neither screen is started.
        if (pack == null || pack.getDataBean() == null) {
            return;
        }
        // Calling equals on the constant keeps a null pageType out of this branch and sends it to
        // the H5 screen.
        if ("column".equals(activity.pageType)) {
            NewsDetailActivity.startFromTab(activity, pack.getDataBean());
        }
        else {
            ActivityH5NewsDetail.startWithTitle(activity, pack.getDataBean().getId(), pack.getDataBean().getTitle(),
                    pack.getDataBean().getSecond_type());
        }
    }
}
