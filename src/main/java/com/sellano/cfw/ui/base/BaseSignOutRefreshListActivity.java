/*
 * Applies the same login-state handling to refresh-list screens. It calls
 * LoginStatusHandler.redirectToLogin after the views are set up and redirectToHome before
 * destruction, and it forwards login-status events through an overridable hook.
 */
package com.sellano.cfw.ui.base;

import com.sellano.cfw.bean.event.LoginStatusChangedEvent;
import app.common.LoginStatusHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseSignOutRefreshListActivity<K, T> extends BaseRefreshListActivity<K, T> {

    /**
     * Overridable; by default it passes this activity and the event to LoginStatusHandler.
     */
    protected void onLoginStatusChanged(LoginStatusChangedEvent event) {
        LoginStatusHandler.onLoginStatusChanged(this, event);
    }

    @Override
    protected void initViews() {
        super.initViews();
        LoginStatusHandler.redirectToLogin(this);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy is called.
        LoginStatusHandler.redirectToHome(this);
        super.onDestroy();
    }

    /**
     * EventBus calls this on the main thread, and the call goes through onLoginStatusChanged so
     * subclasses can replace the handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeLoginStatusChangedEvent(LoginStatusChangedEvent event) {
        onLoginStatusChanged(event);
    }
}
