/*
 * Gives title-bar activities the WeChat and Weibo share actions, the share bottom sheet, and two
 * Rx pipelines from ShareHelper: shareAsync prepares content and fetchShareContent fetches it.
 * Weibo sharing first goes through an SSO login. The pending content is kept in shareContent until
 * onSuccess posts a ShareTitleTokenRunnable. None of the share methods tells its caller whether
 * sending worked.
 */
package com.sellano.cfw.ui.base;

import android.content.Intent;
import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.local.ShareContent;
import com.sellano.cfw.view.StyledBottomSheetDialog;
import app.common.RxSchedulers;
import app.common.ShareHelper;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;

public abstract class BaseShareTitleActivity extends BaseWithTitleActivity implements WbAuthListener {
    /**
     * Static and shared by every instance, so the SDK is installed once per process.
     */
    private static AuthInfo authInfo;
    private SsoHandler ssoHandler;
    /**
     * Content stored by authorizeWeibo and used after the login completes.
     */
    ShareContent shareContent;
    protected IWXAPI wxApi;
    Disposable disposable;
    Oauth2AccessToken accessToken;

    /**
     * Timeline share whose sendReq result is only printed to standard output. Without WeChat
     * installed it shows a toast, and an exception ends the call with no result.
     */
    protected void shareToWxTimeline(ShareContent shareContent) {
        try {
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            }
            if (wxApi.isWXAppInstalled()) {
                SendMessageToWX.Req request = ShareHelper.buildWxRequest(this, shareContent);
                if (request != null) {
                    request.scene = SendMessageToWX.Req.WXSceneTimeline;
                    boolean isSend = wxApi.sendReq(request);
                    System.out.println(isSend);
                }
            } else {
                showToastRes(R.string.msg_need_install_wechat);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The first call on an instance (ssoHandler still null) stores the content and starts a login;
     * later calls share directly through ShareHelper.
     */
    protected void authorizeWeibo(ShareContent shareContent) {
        if (authInfo == null || ssoHandler == null) {
            try {
                if (authInfo == null) {
                    authInfo = new AuthInfo(getApplicationContext(), "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "");
                    WbSdk.install(getApplicationContext(), authInfo);
                }
                this.shareContent = shareContent;
                if (ssoHandler == null) {
                    ssoHandler = new SsoHandler(BaseShareTitleActivity.this);
                }
                // Results arrive through onActivityResult and the WbAuthListener methods below.
                ssoHandler.authorize(BaseShareTitleActivity.this);
            } catch (Throwable stone) {
            }
        } else {
            ShareHelper.shareToWeibo(this, shareContent);
        }
    }

    /**
     * Chat share; the result of sendReq is discarded.
     */
    protected void shareToWxSession(ShareContent shareContent) {
        try {
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            }
            if (wxApi.isWXAppInstalled()) {
                SendMessageToWX.Req request = ShareHelper.buildWxRequest(this, shareContent);
                if (request != null) {
                    request.scene = SendMessageToWX.Req.WXSceneSession;
                    wxApi.sendReq(request);
                }
            } else {
                showToastRes(R.string.msg_need_install_wechat);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs ShareHelper.prepareAsync, with ShareTitleDisposableConsumer applied through
     * RxSchedulers.doOnSubscribe and ShareTitleObserver as the subscriber.
     */
    public void shareAsync(ShareContent shareContent) {
        ShareHelper.prepareAsync(this, shareContent)
                .compose(RxSchedulers.doOnSubscribe(new ShareTitleDisposableConsumer(this)))
                .subscribe(new ShareTitleObserver(this));
    }

    /**
     * Same wiring for ShareHelper.fetchContent, using ShareTitleSubscribeConsumer and
     * ShareTitleRetryObserver instead.
     */
    public void fetchShareContent(ShareContent shareContent) {
        ShareHelper.fetchContent(this, shareContent)
                .compose(RxSchedulers.doOnSubscribe(new ShareTitleSubscribeConsumer(this)))
                .subscribe(new ShareTitleRetryObserver(this));
    }

    /**
     * Swaps any dialog in confirmDialog for the share sheet; all options are handled by one
     * ShareTitleClickListener.
     */
    public void showShareDialog(ShareContent shareContent) {
        dismissDialog(confirmDialog);
        confirmDialog = new StyledBottomSheetDialog(this);
        View shareView = getLayoutInflater().inflate(R.layout.dialog_share_content, null);
        ShareTitleClickListener clickListener = new ShareTitleClickListener(this, shareContent);
        shareView.findViewById(R.id.llShareWechat).setOnClickListener(clickListener);
        shareView.findViewById(R.id.llShareFriend).setOnClickListener(clickListener);
        shareView.findViewById(R.id.llShareQq).setOnClickListener(clickListener);
        shareView.findViewById(R.id.llShareQzong).setOnClickListener(clickListener);
        shareView.findViewById(R.id.llShareWeibo).setOnClickListener(clickListener);
        shareView.findViewById(R.id.tvCancel).setOnClickListener(clickListener);
        confirmDialog.setContentView(shareView);
        confirmDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding to ssoHandler is how an SSO login result reaches onSuccess.
        super.onActivityResult(requestCode, resultCode, data);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
        // The token is handled on the UI thread in ShareTitleTokenRunnable.
        runOnUiThread(new ShareTitleTokenRunnable(this, oauth2AccessToken));
    }

    /**
     * Cancel and failure do nothing, so the stored content is left unshared.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {
    }

}
