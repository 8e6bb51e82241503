/*
 * Handles the photo bottom sheet: every option closes the sheet, and take-picture or album then
 * opens the camera or the gallery through PictureHelper.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import com.sellano.acfw.R;
import app.common.PictureHelper;

class UserEditPhotoClickListener implements View.OnClickListener {

    final UserEditActivity activity;
    final android.support.design.widget.BottomSheetDialog dialog;

    UserEditPhotoClickListener(UserEditActivity activity,
                               android.support.design.widget.BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A view id other than the three handled ids leaves the sheet open.
        switch (view.getId()) {
            case R.id.tvTakePicture:
                dialog.dismiss();
                //相机
                PictureHelper.openCamera2(activity);
                break;
            case R.id.tvSelectFromAlbum:
                dialog.dismiss();
                //相册
                PictureHelper.openGallery2(activity, 1);
                break;
            case R.id.tvCancel:
                //取消
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

}
