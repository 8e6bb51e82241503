/*
 * Video player view built on the JzvdStd player that uses its own layout, stops the thumbnail from
 * taking clicks, and adds a total-time label that callers can set and show or hide.
 */
package com.sellano.cfw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sellano.acfw.R;

import cn.jzvd.JzvdStd;

public class VideoPlayerStandardView extends JzvdStd {
    private TextView totalTimeView;

    public VideoPlayerStandardView(Context context) {
        super(context);
        // Looks up the label only after the superclass constructor has set up the view, so the
        // layout from getLayoutId is already in place.
        findViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_player_standard;
    }

    private void findViews() {
        totalTimeView=(TextView)findViewById(R.id.video_total_time);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        this.thumbImageView.setClickable(false);
    }

    public VideoPlayerStandardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        findViews();
    }

    @Override
    public void setAllControlsVisiblity(int screen, int x, int y, int oldX, int oldY, int w, int h) {
        super.setAllControlsVisiblity(screen, x, y, oldX, oldY, w, h);
    }

    /**
     * Needs the layout to contain video_total_time, or the label field is null.
     */
    public void setVideoTotalTime(String videoTotalTimeContent){
        totalTimeView.setText(videoTotalTimeContent);
    }

    public void setVideoTotalTimeVisibility(int visibility){
        totalTimeView.setVisibility(visibility);
    }

}
