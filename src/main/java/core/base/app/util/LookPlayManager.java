package core.base.app.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.sellano.cfw.bean.local.LookPlayPageMode;
import com.sellano.cfw.bean.resp.LookVideoBean;
import com.sellano.cfw.bean.resp.VideoDetailResp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the short-video list between the Look grid and the player: the grid saves its list
 * before opening the player, the player keeps it in step while it pages, and the grid takes it
 * back on return. A player opened by id starts from that id alone.
 */
public class LookPlayManager {
    /**
     * One instance for the whole process, so the list outlives both the grid screen and the player
     * screen.
     */
    private static final LookPlayManager INSTANCE = new LookPlayManager();

    private List<LookVideoBean> list = new ArrayList<>();
    private String dataId;
    private LookVideoBean current;
    private boolean detailLoaded;

    public static LookPlayManager getInstance() {
        return INSTANCE;
    }

    /**
     * Copies the grid's list, so the player's paging never changes the grid's adapter data.
     */
    public void saveList(List<LookVideoBean> videos, boolean loadEnd) {
        // A player opened from the grid clears the id state, so needsRefresh and isDuplicate stay
        // false for it.
        list = videos == null ? new ArrayList<LookVideoBean>() : new ArrayList<>(videos);
        dataId = null;
        current = null;
    }

    /**
     * Unlike saveList, this keeps dataId and current, so a player opened by id still spots its
     * first video when a page brings it again.
     */
    public void syncList(List<LookVideoBean> videos) {
        list = videos == null ? new ArrayList<LookVideoBean>() : new ArrayList<>(videos);
    }

    /**
     * Never null.
     */
    public List<LookVideoBean> getList() {
        return list;
    }

    /**
     * Drops the held list (a new one is made, so an adapter that took the old one keeps it).
     */
    public void clear() {
        list = new ArrayList<>();
    }

    /**
     * Starts a player for one video: the list holds only that video (when given) until its
     * detail has been loaded.
     */
    public void prepareDataId(String dataId, LookVideoBean bean) {
        this.dataId = dataId;
        this.current = bean;
        this.detailLoaded = false;
        // A fresh ArrayList around the singleton, because Collections.singletonList cannot be
        // added to while the player pages.
        list = bean == null ? new ArrayList<LookVideoBean>() : new ArrayList<>(Collections.singletonList(bean));
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getDataId() {
        return dataId;
    }

    public LookVideoBean getCurrent() {
        return current;
    }

    /**
     * True while a player opened by id has not yet loaded that video's detail.
     */
    public boolean needsRefresh() {
        return !TextUtils.isEmpty(dataId) && !detailLoaded;
    }

    /**
     * True for the video the player was opened with, when a list page brings it again.
     */
    public boolean isDuplicate(LookVideoBean bean) {
        return bean != null && !TextUtils.isEmpty(dataId) && dataId.equals(bean.getId());
    }

    /**
     * Copies a loaded detail into the item; a null item is the video opened by id, made here and
     * put first in the list.
     */
    public void updateItem(LookVideoBean bean, VideoDetailResp detail) {
        // With no item, the manager starts over with the one made here, and any earlier list is
        // dropped.
        if (bean == null) {
            bean = new LookVideoBean();
            current = bean;
            list = new ArrayList<>(Collections.singletonList(bean));
        }
        // Only the opening video marks its detail as loaded; details loaded for other items leave
        // needsRefresh as it was.
        if (bean == current) {
            detailLoaded = true;
        }
        bean.setId(detail.getId());
        bean.setTitle(detail.getTitle());
        bean.setPublished_time(detail.getPublished_time());
        bean.setLike_status(detail.isLike_status());
        bean.setLook_video_flag(detail.isLook_video_flag());
        bean.setLook_video_url(detail.getLook_video_url());
        bean.setVideo_list(detail.getVideo_list());
        bean.setFirst_type(detail.getFirst_type());
        bean.setSecond_type(detail.getSecond_type());
        bean.setSource(detail.getSource());
        // An empty cover keeps the images the item already had.
        if (!TextUtils.isEmpty(detail.getCover_image())) {
            bean.setImage_list(Collections.singletonList(detail.getCover_image()));
        }
    }

    /**
     * Lays the 9:16 video over the screen: the room left below a full-width video decides whether
     * the status bar (modes 3, 4) and the comment bar (modes 2, 4) sit outside the video, and a
     * screen longer than 16:9 asks for the full-screen URL.
     */
    public LookPlayPageMode createPageMode(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // 48dp in pixels, rounded to nearest: at density 3 this is 48 * 3 + 0.5 = 144.5, so 144.
        int commentHeight = (int) (48 * dm.density + 0.5f);
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform has no such dimension, so the status bar then never needs room.
        int statusHeight = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        // Height left below a full-width 9:16 video, by integer division: 1080x2340 leaves 2340 -
        // 1920 = 420, 1080x1920 leaves 0, and a wider screen goes negative.
        int spare = dm.heightPixels - dm.widthPixels * 16 / 9;
        // With status 72 and comment 144: spare 420 gives 4, 150 gives 2, 100 gives 3, 0 or less
        // gives 1. The comment bar is tested before the status bar.
        int mode = spare >= statusHeight + commentHeight ? 4 : spare >= commentHeight ? 2 : spare >= statusHeight ? 3 : 1;
        // The last value is 1 only when the screen is longer than 16:9, that is, when spare is
        // above 0.
        return new LookPlayPageMode(mode, commentHeight, spare > 0 ? 1 : 0);
    }
}
