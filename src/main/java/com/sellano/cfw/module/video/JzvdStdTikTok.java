package com.sellano.cfw.module.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * Full-screen player of the Look pager: the standard JiaoZi player without its control bars.
 */
public class JzvdStdTikTok extends JzvdStd {

    /**
     * Set when the Look tab is destroyed.
     */
    public static boolean Ka;

    /**
     * Both constructors pass straight to JzvdStd, covering creation in code and inflation from
     * layout XML.
     */
    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hides the title, control and progress bars, so a bound page shows its cover and the start
     * button only.
     */
    public void W() {
        // Only view visibility changes here; no playback state is touched.
        topContainer.setVisibility(GONE);
        bottomContainer.setVisibility(GONE);
        bottomProgressBar.setVisibility(GONE);
    }
}
