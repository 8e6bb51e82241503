package com.sellano.cfw.ui.rumor.activity;

import app.api.ApiClient;
import app.common.PictureHelper;

import com.sellano.cfw.bean.RespData;

import java.io.File;
import java.util.List;

import okhttp3.B;
import okhttp3.C;
import okhttp3.I;

/**
 * Builds one multipart form with a part named "file" for each image, filled with the compressed
 * bytes.
 */
class ReportImageUploader implements io.reactivex.b.e_2<List<String>, io.reactivex.h<RespData<String>>> {
    final RumorReportActivity activity;
    ReportImageUploader(RumorReportActivity activity) {
        this.activity = activity;
    }
    @Override
    public io.reactivex.h<RespData<String>> apply(List<String> images) throws Exception {
        C.a_2 builder = new C.a_2();
        builder.a(C.e);
        for (String imagePath : images) {//添加多张图片
            File file = new File(imagePath);
            builder.a("file", file.getName(), I.a(B.a("multipart/form-data"),
                    PictureHelper.compressImage(imagePath)));
        }
        return ApiClient.getService().uploadFiles(builder.a().c());
    }
}
