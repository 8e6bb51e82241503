/*
 * Verification step of account write-off. On init it takes the phone number from the session and
 * requests a captcha right away; tapping the captcha label requests another one. Confirming first
 * checks the typed captcha, then shows a confirmation dialog whose confirm and cancel buttons get
 * listeners holding the dialog. verifyCaptcha sends the captcha with the delete-user request. Both
 * requests pass a consumer holding this activity to RxSchedulers.doOnSubscribe, and any countdown
 * timer is cancelled on destroy.
 */
package com.sellano.cfw.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellano.acfw.R;
import com.sellano.cfw.ui.base.BaseSignOutTitleActivity;

import app.api.ApiClient;
import app.common.RxSchedulers;
import app.common.UserSession;
import app.verify.InputValidator;

public class AccountWriteOffMakeVerify extends BaseSignOutTitleActivity {

    @BindView(R.id.etInputCaptcha)
    EditText etInputCaptcha;

    @BindView(R.id.tvGetCaptcha)
    TextView tvGetCaptcha;
    io.reactivex.disposables.Disposable disposable;

    @BindView(R.id.send_captcha_tip)
    TextView send_captcha_tip;
    /**
     * Cancelled and cleared in onDestroy, so it stops ticking after the screen is gone.
     */
    CountDownTimer countDownTimer;
    /**
     * Target of every captcha request; set once in initData.
     */
    String phone;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer may be null when none has been started.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountWriteOffMakeVerify.class);
        context.startActivity(intent);
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.account_verify);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_write_off_verify;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Prefers the profile's account and falls back to the stored session account when the
        // profile account is null.
        phone = UserSession.getUserProfile().getAccount() == null
                ? UserSession.getUserAccount()
                : UserSession.getUserProfile().getAccount();
        // A captcha is sent as soon as the screen opens, with no tap needed.
        sendCaptcha();
    }

    private void showConfirmDialog() {
        // A captcha that fails the check stops here, before any dialog is built or shown.
        if (!InputValidator.checkCaptcha(this, etInputCaptcha.getText().toString()))
            return;
        // The dialog is built once and then reused on later confirm taps, so its button listeners
        // are attached only once.
        if (null == this.confirmDialog) {
            View contentView = getLayoutInflater().inflate(R.layout.dialog_account_write_off_confirm, null);
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.customView(contentView, false);
            final MaterialDialog dialog = builder.build();
            View sureBtn = contentView.findViewById(R.id.tv_confirm);
            // Both buttons get listeners that hold this activity and the same dialog instance.
            sureBtn.setOnClickListener(new AccountWriteOffDialogClickListener(this, dialog));
            View cancelBtn = contentView.findViewById(R.id.tv_cancel);
            cancelBtn.setOnClickListener(new AccountWriteOffDismissClickListener(this, dialog));
            this.confirmDialog = dialog;
            this.confirmDialog.show();
        } else this.confirmDialog.show();
    }

    /**
     * Sends the typed captcha with the delete-user request; the observer holds this activity and
     * receives the outcome.
     */
    final void verifyCaptcha() {
        ApiClient.getService()
                .deleteUser(etInputCaptcha.getText().toString())
                .compose(RxSchedulers.doOnSubscribe(new AccountWriteOffSubscribeConsumer(this)))
                .subscribe(new AccountWriteOffLogoutObserver(this));
    }

    private void sendCaptcha() {
        // A phone number that fails validation sends no request.
        if (!InputValidator.checkPhone(this, phone))
            return;
        // The consumer given to doOnSubscribe runs when the request is subscribed, before any
        // response arrives.
        ApiClient.getService()
                .sendCaptcha(phone, "0")
                .compose(RxSchedulers.doOnSubscribe(new AccountWriteOffCaptchaConsumer(this)))
                .subscribe(new AccountWriteOffVerifyObserver(this));

    }


    @OnClick({R.id.bt_write_off_confirm, R.id.tvGetCaptcha})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_write_off_confirm:
                showConfirmDialog();
                break;
            case R.id.tvGetCaptcha:
                sendCaptcha();
                break;

        }
    }
}
