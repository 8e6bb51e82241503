/*
 * Adds WeChat and Weibo sharing to BaseRefreshListActivity screens. The share methods return
 * nothing; they report a sent share through the overridable onShareSent hook. A Weibo share first
 * runs an SSO login: authorizeWeibo keeps the content, onActivityResult passes the result to the
 * SsoHandler, and onSuccess posts a ShareTokenRunnable to the UI thread. releasePresenter lets
 * subclasses close a SharePresenter's dialog.
 */
package com.sellano.cfw.ui.base;

import android.content.Intent;
import android.view.View;

import com.sellano.acfw.R;
import core.base.app.presenter.SharePresenter;
import com.sellano.cfw.bean.local.ShareContent;
import com.sellano.cfw.view.StyledBottomSheetDialog;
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

public abstract class BaseShareRefreshListActivity<K, T> extends BaseRefreshListActivity<K, T> implements WbAuthListener {
    /**
     * Shared by all instances of this class, so WbSdk.install runs here once per process.
     */
    private static AuthInfo authInfo;
    private SsoHandler ssoHandler;
    /**
     * Content held between authorizeWeibo and the login callback.
     */
    ShareContent shareContent;
    protected IWXAPI wxApi;
    Oauth2AccessToken accessToken;

    // Called after a share was sent: 1 WeChat session, 2 WeChat timeline, 3 Weibo
    protected void onShareSent(int shareType) {

    }

    /**
     * onShareSent(1) is called only when sendReq reports success. A missing WeChat app shows a
     * toast, and a null request or an exception sends nothing and reports nothing.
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
                    if (wxApi.sendReq(request)) {
                        onShareSent(1);
                    }
                }
            } else {
                showToastRes(R.string.msg_need_install_wechat);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Timeline counterpart of shareToWxSession; it reports success as onShareSent(2).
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
                    if (wxApi.sendReq(request)) {
                        onShareSent(2);
                    }
                }
            } else {
                showToastRes(R.string.msg_need_install_wechat);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The login path reports nothing here. On the direct path onShareSent(3) follows shareToWeibo
     * whatever that call returns, because its result is never read.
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
                    ssoHandler = new SsoHandler(BaseShareRefreshListActivity.this);
                }
                // The result comes back through onActivityResult to this activity's WbAuthListener
                // methods.
                ssoHandler.authorize(BaseShareRefreshListActivity.this);
            } catch (Throwable stone) {
            }
        } else {
            ShareHelper.shareToWeibo(this, shareContent);
            onShareSent(3);
        }
    }

    /**
     * Replaces any open confirmDialog with the share sheet; every option goes to one
     * ShareRefreshClickListener.
     */
    public void showShareDialog(ShareContent shareContent) {
        dismissDialog(confirmDialog);
        confirmDialog = new StyledBottomSheetDialog(this);
        View shareView = getLayoutInflater().inflate(R.layout.dialog_share_content, null);
        ShareRefreshClickListener clickListener = new ShareRefreshClickListener(this, shareContent);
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
        // Forwarding to ssoHandler lets an SSO login result reach onSuccess, cancel or onFailure.
        super.onActivityResult(requestCode, resultCode, data);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
        // The token is handled on the UI thread by ShareTokenRunnable.
        runOnUiThread(new ShareTokenRunnable(this, oauth2AccessToken));
    }

    /**
     * A cancelled or failed login is ignored, and onShareSent is not called.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {
    }


    /**
     * Closes the comment dialog a screen's share presenter may still show, so its window does not
     * outlive the screen.
     */
    protected void releasePresenter(SharePresenter presenter) {
        // Accepts a null presenter, so a screen can call this before it has created one.
        if (presenter != null) {
            presenter.hide();
        }
    }
}
