/*
 * Forwards a click on the join dialog's apply button to the fragment and hands over the dialog, so
 * it can be dismissed once the request is sent.
 */
package com.sellano.cfw.ui.caifuhao;

import android.app.AlertDialog;
import android.view.View;

/**
 * 点击申请账号后的处理；
 */
class ApplyDialogClickListener implements View.OnClickListener {

    final FragmentCaifuHaoMain fragment;
    final AlertDialog dialog;

    ApplyDialogClickListener(FragmentCaifuHaoMain fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.applyWithDialog(dialog);
    }
}
