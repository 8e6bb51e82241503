/*
 * Handles the gender bottom sheet: each choice closes the sheet and calls updateHeader with a
 * code, while cancel only closes the sheet.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import com.sellano.acfw.R;

class UserEditGenderClickListener implements View.OnClickListener {

    final UserEditActivity activity;
    final android.support.design.widget.BottomSheetDialog dialog;

    UserEditGenderClickListener(UserEditActivity activity,
                                android.support.design.widget.BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The man option sends "1" and the woman option sends "2"; any other view id leaves the
        // sheet open.
        switch (view.getId()) {
            case R.id.tvMan:
                dialog.dismiss();
                activity.updateHeader("1");
                break;
            case R.id.tvWoman:
                dialog.dismiss();
                activity.updateHeader("2");
                break;
            case R.id.tvCancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

}
