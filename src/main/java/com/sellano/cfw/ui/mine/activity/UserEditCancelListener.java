/*
 * On loading-dialog cancel, passes areaDisposable, which the city-area and province observers set,
 * to removeDisposable.
 */
package com.sellano.cfw.ui.mine.activity;

import android.content.DialogInterface;

class UserEditCancelListener implements DialogInterface.OnCancelListener {

    final UserEditSubscribeConsumer parent;

    UserEditCancelListener(UserEditSubscribeConsumer consumer) {
        this.parent = consumer;
    }

    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        parent.activity.removeDisposable(parent.activity.areaDisposable);
    }

}
