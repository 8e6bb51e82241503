/*
 * Binds video feed rows, each holding an embedded Jzvd-based player plus an author avatar, a
 * source line and a share button. convert prepares the player through bindVideoPlayer with every
 * format of the item and the row's layout position. onViewDetachedFromWindow resets the shared
 * current player when its row leaves the window, so a detached row does not stay the global
 * current player.
 */
package com.sellano.cfw.ui.index.adapter;

import app.api.ApiHelper;
import app.common.ImageLoader;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.IndexVideoResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.view.VideoPlayerStandardView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.LinkedHashMap;

public class IndexVideoAdapter extends BaseQuickAdapter<TabDataBean, BaseViewHolder> {
    public IndexVideoAdapter() {
        super(R.layout.item_index_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabDataBean item) {
        VideoPlayerStandardView videoPlayer = helper.getView(R.id.videoPlayer);
        bindVideoPlayer(videoPlayer, helper.getLayoutPosition(), item);
        ImageLoader.loadUrl(mContext, item.getAvatar(), helper.getView(R.id.ivImg));
        helper.setText(R.id.tvSource, ApiHelper.joinAuthorTime(item.getSecond_name(), item.getPublished_time()));
        // Avatar, source text and share taps are delivered through the adapter's child click
        // listener.
        helper.addOnClickListener(R.id.ivImg).addOnClickListener(R.id.tvSource).addOnClickListener(R.id.ivShare);
    }

    /**
     * When a row scrolls off screen while its player is the current one, that player is released
     * and cleared. This happens only when the CONTAINER_LIST collection is null or empty. Any exception
     * during the check is swallowed so scrolling never crashes.
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            VideoPlayerStandardView jzvd = holder.getView(R.id.videoPlayer);
            if (jzvd != null && jzvd.mediaInterface != null && jzvd.equals(Jzvd.CURRENT_JZVD)) {
                if (Jzvd.CONTAINER_LIST == null || Jzvd.CONTAINER_LIST.size() == 0) {
                    Jzvd.CURRENT_JZVD.reset();
                    Jzvd.CURRENT_JZVD = null;
                }
            }
        } catch (Exception e) {
            // do nothing
        }
    }


    private void bindVideoPlayer(VideoPlayerStandardView playerStandardView, int position, TabDataBean dataBean) {
        // LinkedHashMap keeps the formats in server order, so currentUrlIndex 0 below picks the
        // first listed format; a repeated title overwrites the earlier URL but keeps its original
        // slot.
        LinkedHashMap<String, String> urlMap = new LinkedHashMap<>();
        // A null video list leaves the map empty, and the player is still set up with just the
        // title.
        if (dataBean.getVideo_list() != null) {
            for (IndexVideoResp.DataListBean.FormatsBean formatsBean : dataBean.getVideo_list()) {
                urlMap.put(formatsBean.getTitle(), formatsBean.getUrl());
            }
        }
        playerStandardView.setVideoTotalTime(dataBean.getPublished_time());
        JZDataSource jzDataSource = new JZDataSource(urlMap, dataBean.getTitle());
        jzDataSource.currentUrlIndex = 0;
        jzDataSource.looping = false;
        playerStandardView.positionInList = position;
        playerStandardView.setUp(jzDataSource, 0);
        ImageLoader.loadImagePlaceholder(mContext, ApiHelper.firstImage(dataBean), playerStandardView.thumbImageView);
    }
}
