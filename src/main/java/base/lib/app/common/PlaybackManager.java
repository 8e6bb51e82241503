package base.lib.app.common;

import cn.jzvd.Jzvd;

/**
 * The video players of the app (lists and the short-video pager) share one playback state.
 */
public class PlaybackManager {
    private static final PlaybackManager instance = new PlaybackManager();

    public static PlaybackManager getInstance() {
        return instance;
    }

    /** Stops every player and frees its media. */
    public void release() {
        // This is a static call, so it reaches the players of every screen, not only the caller's.
        Jzvd.releaseAllVideos();
    }
}
