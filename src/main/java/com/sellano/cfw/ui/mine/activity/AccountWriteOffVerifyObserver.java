/*
 * Observes the captcha request; on success it sets the tip view to say that the code was sent to
 * the verify activity's phone field.
 */
package com.sellano.cfw.ui.mine.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;
import app.net.callback.ApiObserver;

class AccountWriteOffVerifyObserver extends ApiObserver<RespData> {

    final AccountWriteOffMakeVerify verify;

    AccountWriteOffVerifyObserver(AccountWriteOffMakeVerify verify) {
        this.verify = verify;
    }

    @Override
    public BaseActivity activity() {
        return verify;
    }

    @Override
    public boolean onSuccess(RespData respData) {
        verify.send_captcha_tip.setText("验证码已发送至：" + verify.phone);
        return false;
    }

}
