/*
 * Applies the login-state handling to title-bar screens. LoginStatusHandler.redirectToLogin
 * follows view setup, redirectToHome precedes super.onDestroy, and login-status events reach
 * LoginStatusHandler through an overridable hook.
 */
package com.sellano.cfw.ui.base;

import com.sellano.cfw.bean.event.LoginStatusChangedEvent;
import app.common.LoginStatusHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseSignOutTitleActivity extends BaseWithTitleActivity {

    /**
     * Overridable; by default it hands this activity and the event to LoginStatusHandler.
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
     * Delivered on the main thread by EventBus and routed through onLoginStatusChanged so
     * subclasses can override the handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeLoginStatusChangedEvent(LoginStatusChangedEvent event) {
        onLoginStatusChanged(event);
    }
}
