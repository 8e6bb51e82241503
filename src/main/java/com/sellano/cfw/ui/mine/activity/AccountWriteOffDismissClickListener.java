/*
 * Handles a click on a dialog button by closing that dialog and doing nothing else; the verify
 * activity's state is left unchanged.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class AccountWriteOffDismissClickListener implements View.OnClickListener {

    final AccountWriteOffMakeVerify verify;
    final MaterialDialog dialog;

    AccountWriteOffDismissClickListener(AccountWriteOffMakeVerify verify,
                                       MaterialDialog dialog) {
        this.verify = verify;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
