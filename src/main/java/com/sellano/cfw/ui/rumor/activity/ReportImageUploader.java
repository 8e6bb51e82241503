/*
 * Turns the list of selected image paths into one multipart form request and returns the upload
 * call, for use as the flatMap step in uploadImages. Each path becomes a form part with the file's
 * name and the compressed image bytes from PictureHelper.
 */
package com.sellano.cfw.ui.rumor.activity;

import app.api.ApiClient;
import app.common.PictureHelper;

import com.sellano.cfw.bean.RespData;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class ReportImageUploader implements io.reactivex.functions.Function<List<String>, io.reactivex.ObservableSource<RespData<String>>> {
    final RumorReportActivity activity;
    ReportImageUploader(RumorReportActivity activity) {
        this.activity = activity;
    }
    @Override
    public io.reactivex.ObservableSource<RespData<String>> apply(List<String> images) throws Exception {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Every image uses the same part name "file"; e.g. three paths produce three file parts in
        // one request.
        for (String imagePath : images) {//添加多张图片
            File file = new File(imagePath);
            builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"),
                    PictureHelper.compressImage(imagePath)));
        }
        // The parts of the built body are handed to uploadImages.
        return ApiClient.getService().uploadImages(builder.build().parts());
    }
}
