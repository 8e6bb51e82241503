/*
 * Callback passed to QbSdk.initX5Environment; both completion hooks are empty, so initialization
 * results are not acted on.
 */
package com.sellano.cfw.app;

import com.tencent.smtt.sdk.QbSdk;

class X5InitCallback implements QbSdk.PreInitCallback {
    final AppApplication app;

    X5InitCallback(AppApplication application) {
        app = application;
    }

    @Override
    public void onViewInitFinished(boolean isX5) {
    }

    @Override
    public void onCoreInitFinished() {
    }
}
