// Stand-in for PictureSelector 2.x's PictureSelectionModel (com.luck.picture.lib, not served for the support library): the settings of one pick, started as the system's camera or content picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;

public class PictureSelectionModel {
    private final Activity activity;
    private final boolean camera;
    private int max = 9, mode = PictureConfig.MULTIPLE;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        this.max = max;
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        this.mode = mode;
        return this;
    }

    /** Starts the system camera (its picture comes back in the result) or the system image picker; the result goes to the activity's onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        boolean multiple = !camera && mode == PictureConfig.MULTIPLE && max > 1;
        // The system picker cannot cap the count; obtainMultipleResult drops picks past this.
        PictureSelector.max = multiple ? max : 1;
        // Without EXTRA_OUTPUT the camera returns only a small thumbnail, not the full picture the
        // library saves.
        Intent intent = camera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        activity.startActivityForResult(intent, requestCode);
    }

    // Settings of the library's own album screen; the system picker that stands in for it has no use for them.
    public PictureSelectionModel loadImageEngine(ImageEngine engine) { return this; }
    public PictureSelectionModel minSelectNum(int n) { return this; }
    public PictureSelectionModel imageSpanCount(int n) { return this; }
    public PictureSelectionModel isNotPreviewDownload(boolean b) { return this; }
    public PictureSelectionModel cameraFileName(String s) { return this; }
    public PictureSelectionModel isSingleDirectReturn(boolean b) { return this; }
    public PictureSelectionModel previewImage(boolean b) { return this; }
    public PictureSelectionModel isCamera(boolean b) { return this; }
    public PictureSelectionModel imageFormat(String s) { return this; }
    public PictureSelectionModel isZoomAnim(boolean b) { return this; }
    public PictureSelectionModel sizeMultiplier(float f) { return this; }
    public PictureSelectionModel compress(boolean b) { return this; }
    public PictureSelectionModel hideBottomControls(boolean b) { return this; }
    public PictureSelectionModel isGif(boolean b) { return this; }
    public PictureSelectionModel openClickSound(boolean b) { return this; }
    public PictureSelectionModel previewEggs(boolean b) { return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { return this; }
    public PictureSelectionModel synOrAsy(boolean b) { return this; }
}
