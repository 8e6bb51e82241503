/*
 * Wraps the process-wide default EventBus: registration helpers that check state first so callers
 * can register or unregister repeatedly, sticky-event cleanup, and one post method per app event.
 * Most events are posted normally and reach only subscribers registered at that moment. The push,
 * welcome-ad and launch-parameter events are posted sticky, so EventBus keeps the latest of each
 * type and hands it to subscribers that register later, until removeStickyEvent or
 * removeAllStickyEvents drops it.
 */
package app.common;

import com.sellano.cfw.bean.event.CollectStatusChangedEvent;
import com.sellano.cfw.bean.event.FollowStatusChangedEvent;
import com.sellano.cfw.bean.event.LaunchParamEvent;
import com.sellano.cfw.bean.event.LoginInviteCodeEvent;
import com.sellano.cfw.bean.event.LoginStatusChangedEvent;
import com.sellano.cfw.bean.event.NightModeChangedEvent;
import com.sellano.cfw.bean.event.PushReceivedEvent;
import com.sellano.cfw.bean.event.UserInfoChangedEvent;
import com.sellano.cfw.bean.event.WelcomeAdClickEvent;
import com.sellano.cfw.bean.local.NotificationMsg;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 发布和注册的辅助类, 统一管理
 */
public class EventBusHelper {

    /**
     * 判断当前订阅者是否已经注册
     */
    public static boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    /**
     * 如果尚未注册, 则进行注册;
     * <p>
     * 如果已经注册, 不会再次注册;
     */
    public static void registerIfNotRegistered(Object subscriber) {
        // The check makes a second call harmless; EventBus itself refuses to register the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * 移除一个粘性事件, 使其只被处理一次
     */
    public static void removeStickyEvent(Object event) {
        // Removal matches the event object passed in, so callers pass the sticky instance they
        // received; after that, a subscriber that registers later no longer gets it.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * 判断订阅者是否已经注册,
     * 如果已经注册则进行注销;
     */
    public static void unregisterIfRegistered(Object subscriber) {
        if (EventBusHelper.isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * 移除所有的粘性事件
     */
    public static void removeAllStickyEvents() {
        // Clears every sticky event held by the default bus, including those from
        // postPushReceived, postWelcomeAdClick and postLaunchParam.
        EventBus.getDefault().removeAllStickyEvents();
    }

    public static void postLoginStatus(String status) {
        EventBus.getDefault().post(new LoginStatusChangedEvent(status));
    }

    public static void postEmptyLoginStatus() {
        // Builds the event without a status argument, unlike postLoginStatus.
        EventBus.getDefault().post(new LoginStatusChangedEvent());
    }

    public static void postFollowStatusChanged(String sourceId, String targetId, boolean isFollowed) {
        EventBus.getDefault().post(new FollowStatusChangedEvent(sourceId, targetId, isFollowed));
    }

    public static void postUserInfoChanged(int changeType) {
        EventBus.getDefault().post(new UserInfoChangedEvent(changeType));
    }

    public static void postCollectStatusChanged(String sourceId, boolean isCollected) {
        EventBus.getDefault().post(new CollectStatusChangedEvent(sourceId, isCollected));
    }

    public static void postPushReceived(NotificationMsg msg) {
        // Push, welcome ad and launch events go through postSticky, while the other events go
        // through post.
        EventBus.getDefault().postSticky(new PushReceivedEvent(msg));
    }

    public static void postWelcomeAdClick(String resourceId, String title, String url, String sourceId, boolean isShare) {
        EventBus.getDefault().postSticky(new WelcomeAdClickEvent(resourceId, title, url, sourceId, isShare));
    }

    public static void postLaunchParam(LaunchParamEvent event) {
        // The caller's event object is posted sticky as is, so it stays available to later
        // subscribers until it is removed.
        EventBus.getDefault().postSticky(event);
    }

    public static void postLoginInviteCode(LoginInviteCodeEvent event) {
        EventBus.getDefault().post(event);
    }

    public static void postNightModeChanged(boolean isNightMode) {
        EventBus.getDefault().post(new NightModeChangedEvent(isNightMode));
    }
}
