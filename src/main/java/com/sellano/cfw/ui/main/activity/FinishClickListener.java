/*
 * Closes the welcome screen when clicked; it is passed as the first click listener of the privacy
 * confirm dialog.
 */
package com.sellano.cfw.ui.main.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final WelcomeActivity activity;

    FinishClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
