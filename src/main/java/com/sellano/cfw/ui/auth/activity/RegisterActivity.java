/*
 * Runs the registration form: phone, captcha and password are required, while email and invite
 * code are optional. Clicks bound by RegisterActivity_ViewBinding arrive in bindClickEvent, which
 * requests a captcha, submits the form or opens a web page. submitRegister validates everything
 * locally and only then shows a confirm dialog. That dialog's RegisterSubmitListener performs the
 * network registration with the values captured at that moment. Back press leaves directly only
 * when the main fields are blank; otherwise it asks for confirmation.
 */
package com.sellano.cfw.ui.auth.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.ui.base.BaseWithTitleActivity;
import com.sellano.cfw.ui.common.activity.H5X5Activity;

import app.api.ApiClient;
import app.api.Urls;
import app.verify.InputValidator;
import lib.core.app.common.AppStateManager;
import app.common.RxSchedulers;
import app.ui.dialog.CommonUtils;

public class RegisterActivity extends BaseWithTitleActivity {
    @BindView(R.id.etInputPhone)
    EditText etInputPhone;
    @BindView(R.id.etInputCaptcha)
    EditText etInputCaptcha;
    @BindView(R.id.tvGetCaptcha)
    TextView tvGetCaptcha;
    @BindView(R.id.etInputPwd)
    EditText etInputPwd;
    @BindView(R.id.etInputEmail)
    EditText etInputEmail;
    @BindView(R.id.etInputInviteCode)
    EditText etInputInviteCode;
    @BindView(R.id.btnRegister)
    Button btnRegister;

    io.reactivex.disposables.Disposable disposable;
    CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.text_account_register);
    }


    @OnClick({R.id.btnRegister, R.id.tvUserProtocol, R.id.tvPrivacyPolicy, R.id.tvGetCaptcha})
    public void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tvGetCaptcha:
                requestCaptcha(TextFormatter.getTrimmedText(etInputPhone));
                break;
            case R.id.btnRegister:
                // All five values are trimmed before validation and submission.
                submitRegister(
                        TextFormatter.getTrimmedText(etInputPhone),
                        TextFormatter.getTrimmedText(etInputCaptcha),
                        TextFormatter.getTrimmedText(etInputPwd),
                        TextFormatter.getTrimmedText(etInputEmail),
                        TextFormatter.getTrimmedText(etInputInviteCode));
                break;
            case R.id.tvUserProtocol:
                H5X5Activity.startWithTitle(this, getString(R.string.text_service_agreement), Urls.termsUrl);
                break;
            case R.id.tvPrivacyPolicy:
                H5X5Activity.startWithTitle(this, getString(R.string.text_privacy_policy), Urls.policyUrl);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves at once when the form is blank, otherwise asks before discarding the input.
        if (isFormFilled()) {
            super.onBackPressed();
        } else {
            showExitConfirm();
        }
    }

    private boolean isFormFilled() {
        // True only when phone, captcha, password and email are all empty; the invite code is not
        // checked.
        return TextFormatter.isTextEmpty(etInputPhone)
                && TextFormatter.isTextEmpty(etInputCaptcha)
                && TextFormatter.isTextEmpty(etInputPwd)
                && TextFormatter.isTextEmpty(etInputEmail);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void requestCaptcha(String phone) {
        if (InputValidator.checkPhone(this, phone)) {
            // "0" is the value this screen sends, while LoginActivity sends "1".
            // RegisterCaptchaConsumer runs on subscription and RegisterRequestSubscriber receives
            // the result.
            ApiClient.getService()
                    .sendCaptcha(phone, "0")
                    .compose(RxSchedulers.doOnSubscribe(new RegisterCaptchaConsumer(this)))
                    .subscribe(new RegisterRequestSubscriber(this)
            );
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppStateManager.getInstance().setActive(false);
    }

    private void submitRegister(String phone, String captcha, String password, String email, String inviteCode) {

        // Checks run in order and the first failure returns; each validator is called with the
        // activity.
        if (!InputValidator.checkPhone(this, phone) ||
                !InputValidator.checkCaptcha(this, captcha)) {
            return;
        }

        if (!InputValidator.checkPassword(this, password)) {
            return;
        }

        // Email is checked only when it was entered; an empty email passes and is submitted as
        // empty.
        if (!TextUtils.isEmpty(email)) {
            if (!CommonUtils.isEmail(email)) {
                showToastRes(R.string.msg_input_email_error);
                return;
            }
        }

        if (!TextUtils.isEmpty(inviteCode)) {
            // A non-empty invite code needs at least 4 characters: "abc" is rejected and "abcd"
            // passes.
            if (inviteCode.length() < 4) {
                showToastRes(R.string.msg_invite_code_length_error);
                return;
            }
        }

        // Nothing is sent yet; the request goes out only when the dialog's confirm listener runs.
        showConfirmDialog(getString(R.string.msg_hint_register),
                new RegisterSubmitListener(this, phone, captcha, password, email, inviteCode)
        );
    }
}
