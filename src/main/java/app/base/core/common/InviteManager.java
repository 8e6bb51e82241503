package app.base.core.common;

import app.common.EventBusHelper;

import com.sellano.cfw.bean.event.LoginInviteCodeEvent;

/**
 * The invite code (and channel) a login carries arrives as a LoginInviteCodeEvent; once it has been
 * used for a registration an empty event clears it from the login screens.
 */
public class InviteManager {

    /**
     * Needs no caller state, so any screen may call it once a registration has used the code.
     */
    public static void clearInviteCode() {
        EventBusHelper.postLoginInviteCode(new LoginInviteCodeEvent());
    }
}
