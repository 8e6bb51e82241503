/*
 * Click handler given to the first privacy dialog as its first listener; clicking it opens the
 * second privacy confirm dialog.
 */
package com.sellano.cfw.ui.main.activity;

import android.view.View;

class PolicyDialogListener implements View.OnClickListener {
    final WelcomeActivity activity;

    PolicyDialogListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPrivacyDialog();
    }
}
