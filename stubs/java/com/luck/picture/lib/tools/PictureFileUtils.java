// Stand-in for PictureSelector 2.x's PictureFileUtils (com.luck.picture.lib, not served for the support library): the folder picked pictures are copied to.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public class PictureFileUtils {
    public static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return dir;
    }

    /** Deletes the copies made of picked media. */
    public static void deleteCacheDirFile(Context context, int mimeType) {
        File[] files = cacheDir(context).listFiles();
        if (files != null) for (File f : files) f.delete();
    }
}
