/*
 * Handles a click on a dialog button by closing the dialog and then running verifyCaptcha on the
 * verify activity.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class AccountWriteOffDialogClickListener implements View.OnClickListener {

    final AccountWriteOffMakeVerify verify;
    final MaterialDialog dialog;

    AccountWriteOffDialogClickListener(AccountWriteOffMakeVerify verify,
                                       MaterialDialog dialog) {
        this.verify = verify;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so it is gone before verification starts.
        dialog.dismiss();
        verify.verifyCaptcha();
    }

}
