/*
 * Dismisses the given dialog on click. The fragment sets it on the cancel view of the join dialog,
 * so cancelling sends no request.
 */
package com.sellano.cfw.ui.caifuhao;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final FragmentCaifuHaoMain fragment;
    final AlertDialog dialog;

    DismissDialogListener(FragmentCaifuHaoMain fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
