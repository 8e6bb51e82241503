/*
 * Gives activities built on BaseCommonActivity their sharing actions: sending a ShareContent to a
 * WeChat chat or timeline, sharing it to Weibo after an SSO login, showing share bottom sheets,
 * and saving a bitmap to the system gallery. The Weibo path is split across calls. authorizeWeibo
 * keeps the content in shareContent and starts the login. onActivityResult hands the login result
 * to the SsoHandler. onSuccess then posts a SaveTokenRunnable, which stores the token and shares
 * the kept content. The two WeChat methods build their request through ShareHelper and differ only
 * in the scene they target.
 */
package com.sellano.cfw.ui.base;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sellano.acfw.R;
import com.sellano.cfw.app.CachePaths;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.local.ShareContent;
import com.sellano.cfw.module.interf.ShareCallback;
import com.sellano.cfw.view.StyledBottomSheetDialog;
import app.common.ImageLoader;
import app.common.RxSchedulers;
import app.common.ShareHelper;
import app.common.UserSession;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import io.reactivex.disposables.Disposable;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements WbAuthListener so the activity can be passed to SsoHandler.authorize. It also
 * implements EasyPermissions.PermissionCallbacks, the listener type for the storage permission
 * request made in saveImageToGallery.
 */
public abstract class BaseShareActivity extends BaseCommonActivity implements WbAuthListener,
        EasyPermissions.PermissionCallbacks {
    /**
     * Static, so it is created and passed to WbSdk.install once per process and then reused by
     * every instance, while ssoHandler belongs to each activity instance.
     */
    private static AuthInfo authInfo;
    protected IWXAPI wxApi;
    private SsoHandler ssoHandler;
    Disposable disposable;
    /**
     * Content waiting on a Weibo login: authorizeWeibo writes it and SaveTokenRunnable reads it
     * after the login succeeds.
     */
    ShareContent shareContent;
    /**
     * Last token received from a Weibo login, set by SaveTokenRunnable.
     */
    Oauth2AccessToken accessToken;

    /**
     * Returns the result of wxApi.sendReq only when WeChat is installed and ShareHelper built a
     * request. A missing app shows a toast and returns false, and so do a null request and any
     * exception.
     */
    protected boolean shareToWxSession(ShareContent shareContent) {
        try {
            // The WeChat API object is created on the first share and kept in wxApi for later
            // calls, including calls to the timeline method.
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            }
            if (wxApi.isWXAppInstalled()) {
                SendMessageToWX.Req request = ShareHelper.buildWxRequest(this, shareContent);
                if (request != null) {
                    // WXSceneSession targets a chat; shareToWxTimeline differs only in this scene
                    // value.
                    request.scene = SendMessageToWX.Req.WXSceneSession;
                    return wxApi.sendReq(request);
                }
            } else {
                showToastRes(R.string.msg_need_install_wechat);
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Same flow and return rules as shareToWxSession, but the request goes to the WeChat timeline
     * scene.
     */
    protected boolean shareToWxTimeline(ShareContent shareContent) {
        try {
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            }
            if (wxApi.isWXAppInstalled()) {
                SendMessageToWX.Req request = ShareHelper.buildWxRequest(this, shareContent);
                if (request != null) {
                    request.scene = SendMessageToWX.Req.WXSceneTimeline;
                    return wxApi.sendReq(request);
                }
            } else {
                showToastRes(R.string.msg_need_install_wechat);
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns true only when ShareHelper.shareToWeibo does, on the direct path; the login path
     * always returns false, because the share happens later in SaveTokenRunnable. Example: a new
     * activity instance has ssoHandler null, so its first call starts a login even if an earlier
     * activity already set the static authInfo.
     */
    protected boolean authorizeWeibo(ShareContent shareContent) {
        if (authInfo == null || ssoHandler == null) {
            try {
                if (authInfo == null) {
                    authInfo = new AuthInfo(getApplicationContext(), "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "");
                    WbSdk.install(getApplicationContext(), authInfo);
                }
                // Stored before authorize starts, so the token callback can share this same
                // content.
                this.shareContent = shareContent;
                if (ssoHandler == null) {
                    ssoHandler = new SsoHandler(BaseShareActivity.this);
                }
                // The login result comes back through onActivityResult into ssoHandler, and from
                // there to this class's onSuccess, cancel or onFailure.
                ssoHandler.authorize(BaseShareActivity.this);
            } catch (Throwable stone) {
            }
        } else {
            // Both objects exist, so this instance has already started a login once and the
            // content is shared at once.
            return ShareHelper.shareToWeibo(this, shareContent);
        }
        return false;
    }

    /**
     * Replaces any dialog held in confirmDialog with the share sheet; every platform entry and the
     * cancel button go to one ShareClickListener bound to this content.
     */
    public void showShareDialog(ShareContent shareContent) {
        dismissDialog(confirmDialog);
        confirmDialog = new StyledBottomSheetDialog(this);
        View shareView = getLayoutInflater().inflate(R.layout.dialog_share_content, null);
        ShareClickListener clickListener = new ShareClickListener(this, shareContent);
        shareView.findViewById(R.id.llShareWechat).setOnClickListener(clickListener);
        shareView.findViewById(R.id.llShareFriend).setOnClickListener(clickListener);
        shareView.findViewById(R.id.llShareQq).setOnClickListener(clickListener);
        shareView.findViewById(R.id.llShareQzong).setOnClickListener(clickListener);
        shareView.findViewById(R.id.llShareWeibo).setOnClickListener(clickListener);
        shareView.findViewById(R.id.tvCancel).setOnClickListener(clickListener);
        confirmDialog.setContentView(shareView);
        confirmDialog.show();
    }

    /**
     * Runs the ShareHelper.prepareAsync stream. ShareDisposableConsumer is wired in through
     * RxSchedulers.doOnSubscribe, and ShareActivityObserver is the subscriber.
     */
    public void shareAsync(ShareContent shareContent) {
        ShareHelper.prepareAsync(this, shareContent)
                .compose(RxSchedulers.doOnSubscribe(new ShareDisposableConsumer(this)))
                .subscribe(new ShareActivityObserver(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // SSO login returns as an activity result, and forwarding it to ssoHandler is what
        // triggers this class's WbAuthListener callbacks; before any Weibo call ssoHandler is null
        // and nothing is forwarded.
        super.onActivityResult(requestCode, resultCode, data);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSuccess(Oauth2AccessToken token) {
        // Moved onto the UI thread, where the token is saved and the pending content shared.
        runOnUiThread(new SaveTokenRunnable(this, token));
    }

    /**
     * Cancelled and failed logins do nothing, so shareContent stays stored and nothing is shared
     * until a later login succeeds.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {
    }

    /**
     * Builds an image share from the bitmap and shows it in a full-height, expanded sheet that
     * offers a save option next to WeChat and Weibo. The callback goes to both the cancel listener
     * and ShareOptionClickListener.
     */
    public void showInviteCodeDialog(Bitmap img, final ShareCallback callback) {
        final ShareContent shareContent = new ShareContent();
        shareContent.setType(3);
        shareContent.setTitle(TextFormatter.getString(R.string.text_my_invite_code_share_title));
        shareContent.setShareImg(img);
        dismissDialog(confirmDialog);
        confirmDialog = new StyledBottomSheetDialog(this);
        confirmDialog.setOnCancelListener(new ShareCancelCallbackListener(this, callback));
        View shareView = getLayoutInflater().inflate(R.layout.dialog_my_invite_code, null);

        // The preview reads the bitmap back from the content object, so it shows the same image
        // that would be shared or saved.
        ImageLoader.loadObjectForActivity(this, shareContent.getShareImg(), (ImageView) shareView.findViewById(R.id.ivImg));
        ShareOptionClickListener clickListener = new ShareOptionClickListener(this, shareContent, callback);
        shareView.findViewById(R.id.llShareSave).setOnClickListener(clickListener);
        shareView.findViewById(R.id.llShareWechat).setOnClickListener(clickListener);
        shareView.findViewById(R.id.llShareFriend).setOnClickListener(clickListener);
        shareView.findViewById(R.id.llShareWeibo).setOnClickListener(clickListener);
        shareView.findViewById(R.id.tvCancel).setOnClickListener(clickListener);
        confirmDialog.setContentView(shareView);
        // The design_bottom_sheet container is made transparent, set to MATCH_PARENT height and
        // opened expanded, so the custom layout fills the sheet. Each lookup is null-checked, so
        // the dialog still shows if one of them is absent.
        if (confirmDialog.getWindow() != null) {
            final View bottomSheet = confirmDialog.getWindow().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(android.R.color.transparent);
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    bottomSheet.setLayoutParams(layoutParams);
                }
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior.setBottomSheetCallback(new SheetStateCallback(this, behavior));
                }
            }
        }
        confirmDialog.show();
    }

    /**
     * Returns true once the JPEG is written. It returns false after only requesting the storage
     * permissions (request code 74), so the caller has to call again once they are granted, and it
     * also returns false on any exception.
     */
    public boolean saveImageToGallery(Bitmap bmp) {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.msg_request_permissions_save_img), 74, permissions);
            return false;
        }
        try {
            // Below Android Q the bitmap is written as a file and then registered with MediaStore.
            // From Q on, MediaStore creates the entry first and the bytes go through its output
            // stream.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // 首先保存图片
                File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File file;
                // Falls back to the cache path from CachePaths when the public Pictures directory
                // is not available.
                if (appDir == null) {
                    file = new File(CachePaths.getCacheDir());
                } else {
                    file = new File(appDir, "exampleapp/");
                }
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The name uses the server time in whole seconds; for example, 5000 ms gives
                // exampleapp_invite_5.jpg. The loop recomputes the name until no file with that
                // name exists in the folder.
                String fileName = "exampleapp_invite_" + UserSession.getServerTime() / 1000 + ".jpg";
                File imageFile = new File(file, fileName);
                while (imageFile.exists()) {
                    fileName = "exampleapp_invite_" + UserSession.getServerTime() / 1000 + ".jpg";
                    imageFile = new File(file, fileName);
                }
                FileOutputStream fos = new FileOutputStream(imageFile);
                // Quality 100 is the highest JPEG quality that Bitmap.compress accepts.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                // 其次把文件插入到系统图库
                ContentValues values = new ContentValues();
                // DATA points the new MediaStore row at the file that was just written.
                values.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                // 最后通知图库更新
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The scan broadcast carries the MediaStore URI returned by insert, not a file
                // URI.
                intent.setData(uri);
                sendBroadcast(intent);
            } else {
                String fileName = "exampleapp_invite_" + UserSession.getServerTime() / 1000 + ".jpg";
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.DESCRIPTION, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/exampleapp/" + fileName);

                // insert creates the gallery entry first, and the JPEG bytes are then written into
                // it through openOutputStream on the returned URI.
                Uri insertUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                OutputStream os = getContentResolver().openOutputStream(insertUri);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.flush();
                os.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
