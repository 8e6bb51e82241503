/*
 * Handles taps on child views inside a video row. The source label or the image opens the author's
 * home page, and the share button opens the share dialog of a hosting BaseShareActivity.
 */
package com.sellano.cfw.ui.index.fragment;

import android.view.View;

import app.api.ApiHelper;
import app.api.Urls;
import app.common.ShareHelper;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseShareActivity;
import com.sellano.cfw.ui.index.activity.UserHomeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class VideoItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final VideoListFragment fragment;

    VideoItemChildClickListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TabDataBean item = (TabDataBean) fragment.adapter.getItem(position);
        if (fragment.getContext() != null && item != null) {
            int id = view.getId();
            if (id == R.id.tvSource || id == R.id.ivImg) {
                // Passes the bean's second_type as the home page identifier, together with the
                // fixed "column" value.
                UserHomeActivity.start(fragment.getContext(), item.getSecond_type(), "column");
            } else if (id == R.id.ivShare) {
                // When the host is not a BaseShareActivity, the share tap does nothing. The share
                // content is built from the item's title, summary, tab URL and first image.
                if (fragment.getActivity() instanceof BaseShareActivity) {
                    ((BaseShareActivity) fragment.getActivity())
                            .showShareDialog(ShareHelper.newVideoContent(item.getTitle(), item.getSummary(), Urls.urlForTab(item), ApiHelper.firstImage(item)));
                }
            }
        }
    }
}
