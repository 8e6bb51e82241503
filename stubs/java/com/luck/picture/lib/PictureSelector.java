// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served for the support library): picks images through the system camera or content picker and reads the result back as files.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    static Context context;
    static int max = Integer.MAX_VALUE;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        context = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /**
     * The picked media of a result: the camera's picture, or the picked content (one uri or a clip of them), at most
     * the pick's maxSelectNum. Content is copied into the picture cache folder, so each path is a readable file.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        if (uris.isEmpty() && data.getData() != null) uris.add(data.getData());
        File dir = PictureFileUtils.cacheDir(context);
        try {
            Object bitmap = data.getExtras() == null ? null : data.getExtras().get("data");
            if (bitmap instanceof Bitmap) {
                File f = new File(dir, System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(f)) {
                    ((Bitmap) bitmap).compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                result.add(new LocalMedia(f.getPath()));
            }
            for (Uri u : uris) {
                if (result.size() >= max) break;
                if ("file".equals(u.getScheme())) {
                    result.add(new LocalMedia(u.getPath()));
                    continue;
                }
                String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(u));
                File f = new File(dir, System.nanoTime() + "." + (ext == null ? "jpg" : ext));
                try (InputStream in = context.getContentResolver().openInputStream(u); OutputStream out = new FileOutputStream(f)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
                result.add(new LocalMedia(f.getPath()));
            }
        } catch (IOException e) {
            // reading stops at a pick that cannot be read; what was read is returned
        }
        return result;
    }
}
