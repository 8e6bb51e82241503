/*
 * Builds file paths for app files and creates any missing parent directories before returning
 * them. The apk and picture folders sit under a ZGCF directory on external storage, and cache
 * files sit under a cache subfolder of the internal cache directory. The result of mkdirs is not
 * checked, so a returned path is not guaranteed to exist.
 */
package com.sellano.cfw.app;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CachePaths {

    public static String getApkDir(){
        // The path ends with a separator, so callers can append a file name directly.
        String str= Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"ZGCF"+File.separator+"apk"+File.separator;
        if(!new File(str).exists()){
            new File(str).mkdirs();
        }
        return str;
    }

    public static String getPictureDir(){
        String str= Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"ZGCF"+File.separator+"picture"+File.separator;
        if(!new File(str).exists()){
            new File(str).mkdirs();
        }
        return str;
    }

    public static String getCacheDir() {
        // Unlike the external directories, this path has no trailing separator.
        return TextFormatter.getAppContext().getCacheDir().getAbsolutePath();
    }

    public static String getCacheFilePath(String title,String suffix) {
        // Example: title "a" and suffix "png" give <cacheDir>/cache/a.png.
        String str = TextFormatter.getAppContext().getCacheDir().getAbsolutePath() + File.separator + "cache" + File.separator + title + "." + suffix;
        if (!new File(str).getParentFile().exists()) {
            new File(str).getParentFile().mkdirs();
        }
        return str;
    }

    public static String getCacheFilePath(Context context) {
        // The file name is fixed, so every caller of this overload gets the same file.
        String str = context.getCacheDir().getAbsolutePath() + File.separator + "cache" + File.separator + "recommend.cf";
        if (!new File(str).getParentFile().exists()) {
            new File(str).getParentFile().mkdirs();
        }
        return str;
    }
}
