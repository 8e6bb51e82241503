/*
 * Compresses the image file and uploads it as the multipart form field avatar. It returns the
 * service's observable, which feeds the next stage of the stream.
 */
package com.sellano.cfw.ui.mine.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.UserEditResp;
import app.api.ApiClient;
import app.common.PictureHelper;

import java.io.File;

import io.reactivex.functions.Function;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class UserEditAvatarUploadFunction implements Function<File, io.reactivex.ObservableSource<RespData<UserEditResp>>> {

    final UserEditActivity activity;

    UserEditAvatarUploadFunction(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public io.reactivex.ObservableSource<RespData<UserEditResp>> apply(File file) throws Exception {
        // The part's filename is the original file name, but its bytes are the output of
        // PictureHelper.compressImage on the file's absolute path.
        MultipartBody.Part body = MultipartBody.Part.createFormData(
                "avatar",
                file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"),
                        PictureHelper.compressImage(file.getAbsolutePath()))
        );

        return ApiClient.getService()
                .updateUserInfoWithImage(body);
    }

}
