/*
 * Cancelling a dialog that uses this listener finishes the font-size activity.
 */
package com.sellano.cfw.ui.mine.activity;

import android.content.DialogInterface;

class FontSizeCancelListener implements DialogInterface.OnCancelListener {

    final FontSizeActivity activity;

    FontSizeCancelListener(FontSizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }

}
