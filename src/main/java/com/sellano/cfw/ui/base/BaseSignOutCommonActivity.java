/*
 * Ties BaseCommonActivity screens to login state. LoginStatusHandler.redirectToLogin runs after
 * the views are set up, and redirectToHome runs before the activity is torn down. Login-status
 * events are passed to LoginStatusHandler through an overridable hook.
 */
package com.sellano.cfw.ui.base;

import com.sellano.cfw.bean.event.LoginStatusChangedEvent;
import app.common.LoginStatusHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseSignOutCommonActivity extends BaseCommonActivity {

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
     * EventBus delivers the event on the main thread, and it is routed through
     * onLoginStatusChanged so that subclasses can change the handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeLoginStatusChangedEvent(LoginStatusChangedEvent event) {
        onLoginStatusChanged(event);
    }
}
