/*
 * Step in the upload chain that deletes the picture library's cached image files once the upload
 * response arrives. It passes the response on unchanged, so ImageUploadObserver still receives it.
 */
package com.sellano.cfw.ui.rumor.activity;

import com.sellano.cfw.bean.RespData;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;

class ReportImageCacheCleaner implements io.reactivex.functions.Function<RespData<String>, RespData<String>> {
    final RumorReportActivity activity;
    ReportImageCacheCleaner(RumorReportActivity activity) {
        this.activity = activity;
    }
    @Override
    public RespData<String> apply(RespData<String> data) throws Exception {
        PictureFileUtils.deleteCacheDirFile(activity, PictureMimeType.ofImage());
        return data;
    }
}
