/*
 * Binds one short video per row on the look play screen. The constructor uses the page mode once
 * to fix the spacing and which URL to prefer. convert then sets up a looping player for the item,
 * its title and time, and a collect button whose events go through PlayCollectListener to the
 * adapter's item-child click listener. Taps on the collect, comment and share rows are also
 * reported as child clicks.
 */
package com.sellano.cfw.ui.look.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import app.api.ApiHelper;
import app.common.ImageLoader;
import app.ui.dialog.DensityUtil;

import cn.jzvd.JZDataSource;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.local.LookPlayPageMode;
import com.sellano.cfw.bean.resp.IndexVideoResp;
import com.sellano.cfw.bean.resp.LookVideoBean;
import com.sellano.cfw.module.video.JzvdStdTikTok;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.varunest.sparkbutton.SparkButton;

/**
 * @description: 看点短视频adapter
 */
public class LookPlayAdapter extends BaseQuickAdapter<LookVideoBean, BaseViewHolder> {
    private final int horizontalPadding = DensityUtil.dp2px(TextFormatter.getAppContext(), 15.0F);
    private final int bottomSpacing;
    private final boolean useFullScreenUrl;

    public LookPlayAdapter(LookPlayPageMode pageMode) {
        super(R.layout.item_look_play);
        // Page modes 4 and 2 get a fixed 15dp bottom spacing. Any other mode adds 5dp to the
        // comment height, so if 5dp converts to 15 px, a comment height of 120 gives 135.
        if (pageMode.getPageMode() == 4 || pageMode.getPageMode() == 2) {
            this.bottomSpacing = DensityUtil.dp2px(TextFormatter.getAppContext(), 15.0F);
        } else {
            this.bottomSpacing = pageMode.getCommentHeight() + DensityUtil.dp2px(TextFormatter.getAppContext(), 5.0F);
        }
        // Any positive difference-height type makes pickVideoUrl prefer the full-screen URL.
        this.useFullScreenUrl = pageMode.getDifferenceHeightType() > 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, LookVideoBean item) {
        //视频
        bindVideo((JzvdStdTikTok) helper.getView(R.id.videoPlayer), helper.getLayoutPosition(), item);
        // 标题
        ((TextView) helper.getView(R.id.tvTitle)).setText(TextFormatter.format(item.getTitle()));
        helper.setText(R.id.tvTime, item.getPublished_time());
        //收藏
        final SparkButton btnCollect = helper.getView(R.id.btnCollect);
        btnCollect.setChecked(ApiHelper.isLiked(item));
        btnCollect.setEventListener(new PlayCollectListener(this, btnCollect, helper));
        // 注册点击事件
        helper.addOnClickListener(R.id.llCollect);
        helper.addOnClickListener(R.id.llComment);
        helper.addOnClickListener(R.id.llShare);
    }

    private void bindVideo(JzvdStdTikTok videoPlayer, int layoutPosition, LookVideoBean model) {
        JZDataSource videoTiktok = new JZDataSource(pickVideoUrl(model), model.getTitle());
        // Starts from index 0, the only URL given, and replays the clip when it ends.
        videoTiktok.currentUrlIndex = 0;
        videoTiktok.looping = true;
        videoPlayer.setUp(videoTiktok, 0);
        videoPlayer.positionInList = layoutPosition;
        videoPlayer.W();
        ImageLoader.loadObject(mContext, ApiHelper.firstImage(model), videoPlayer.thumbImageView);
    }

    /**
     * Tries three sources in order: the full-screen look URL when preferred and non-empty, then
     * the general look URL, then the first non-empty URL in the video list. For example, a flagged
     * item with an empty general URL and a list holding an empty URL and then "b" returns "b".
     * With nothing usable it returns the empty string.
     */
    private String pickVideoUrl(LookVideoBean item) {
        if (item.isLook_video_flag() && item.getLook_video_url() != null) {
            if (useFullScreenUrl && !TextUtils.isEmpty(item.getLook_video_url().getFull_screen_url())) {
                return item.getLook_video_url().getFull_screen_url();
            }
            if (!TextUtils.isEmpty(item.getLook_video_url().getGeneral_url())) {
                return item.getLook_video_url().getGeneral_url();
            }
        }

        if (item.getVideo_list() != null) {
            for (IndexVideoResp.DataListBean.FormatsBean bean : item.getVideo_list()) {
                if (TextUtils.isEmpty(bean.getUrl())) {
                    continue;
                }
                return bean.getUrl();
            }
        }
        return "";
    }
}
