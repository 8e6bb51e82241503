/*
 * Sets or changes the account password, confirmed by an SMS captcha sent to the signed-in
 * account's phone number. Tapping get-captcha validates that number and calls sendCaptcha. Confirm
 * validates the new password and captcha, hashes the password with SignHelper and calls
 * setPassword; both requests get their subscribe-time action and result handling from small
 * consumer and observer classes. UserSession's isPasswordUnset picks the title and button wording,
 * and a back press asks for confirmation while any input is typed.
 */
package com.sellano.cfw.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.ui.base.BaseSignOutTitleActivity;

import app.api.ApiClient;
import app.api.SignHelper;
import app.common.RxSchedulers;
import app.common.UserSession;
import app.ui.dialog.CommonUtils;
import app.verify.InputValidator;
import io.reactivex.disposables.Disposable;

public class UpdatePwdActivity extends BaseSignOutTitleActivity {

    @BindView(R.id.tvUserPhone)
    TextView tvUserPhone;
    @BindView(R.id.etNewPwd)
    EditText etNewPwd;
    @BindView(R.id.ivNewPwdView)
    ImageView ivNewPwdView;
    @BindView(R.id.etInputCaptcha)
    EditText etInputCaptcha;
    @BindView(R.id.tvGetCaptcha)
    TextView tvGetCaptcha;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    CountDownTimer captchaTimer;
    Disposable disposable;

    /**
     * True only when both fields are empty after trimming; e.g. a blank new password with captcha
     * "12" gives false, so a back press shows the exit prompt.
     */
    private boolean isInputEmpty() {
        return TextUtils.isEmpty(TextFormatter.getTrimmedText(etNewPwd)) &&
                TextUtils.isEmpty(TextFormatter.getTrimmedText(etInputCaptcha));
    }

    @OnClick({R.id.ivNewPwdView, R.id.tvGetCaptcha, R.id.btnConfirm})
    public void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.ivNewPwdView:
                togglePasswordVisible(etNewPwd, ivNewPwdView);
                break;
            case R.id.btnConfirm:
                submitPassword(TextFormatter.getTrimmedText(etNewPwd), TextFormatter.getTrimmedText(etInputCaptcha));
                break;
            case R.id.tvGetCaptcha:
                // The number comes from the session's account, not from any field on this screen.
                requestCaptcha(UserSession.getUserProfile().getAccount());
                break;
        }
    }


    @Override
    public void onBackPressed() {
        if (!isInputEmpty()) {
            showExitConfirm();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops any running countdown before the activity goes away and drops the reference.
        if (captchaTimer != null) {
            captchaTimer.cancel();
            captchaTimer = null;
        }

        super.onDestroy();
    }

    @Override
    protected String getPageTitle() {
        return UserSession.getUserProfile().isPasswordUnset() ? getString(R.string.text_set_password) : getString(R.string.text_update_password);
    }

    private void requestCaptcha(String phoneNumber) {
        // An invalid number skips both the focus move and the request.
        if (InputValidator.checkPhone(this, phoneNumber)) {
            etInputCaptcha.requestFocus();

            ApiClient.getService()
                    .sendCaptcha(phoneNumber, "3")
                    .compose(RxSchedulers.doOnSubscribe(new UpdatePwdCaptchaConsumer(this)))
                    .subscribe(new UpdatePwdObserver(this));
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, UpdatePwdActivity.class));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Uses the same isPasswordUnset test as getPageTitle, so the title and the button wording
        // agree.
        if (UserSession.getUserProfile().isPasswordUnset()) {
            btnConfirm.setText(R.string.text_confirm_set_password);
        } else {
            btnConfirm.setText(R.string.text_confirm_update_password);
        }
        // Shows the bound phone with its middle masked by CommonUtils.maskMiddle inside the format
        // string.
        tvUserPhone.setText(getString(R.string.text_current_bind_phone_format, CommonUtils.maskMiddle(UserSession.getUserProfile().getAccount())));
        etNewPwd.requestFocus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    private void togglePasswordVisible(EditText editText, ImageView ivView) {
        // The selected state is flipped first and then read: selected shows the password as plain
        // text, and unselected masks it.
        ivView.setSelected(!ivView.isSelected());
        if (ivView.isSelected()) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the text after the transformation change.
        editText.setSelection(editText.getText().toString().length());
    }

    private void submitPassword(final String password, final String captcha) {
        // The keyboard is hidden before validation, so it goes away even when the input is
        // rejected.
        CommonUtils.hideSoftKeyboard(this);

        // The checks short-circuit: the captcha is validated only once the password passes, and
        // either failure sends nothing.
        if (!InputValidator.checkPassword(this, password) ||
                !InputValidator.checkCaptcha(this, captcha)) {
            return;
        }

        // Only the SignHelper.hash result of the password is sent, together with the captcha as
        // typed.
        ApiClient.getService()
                .setPassword(SignHelper.hash(password), captcha)
                .compose(RxSchedulers.doOnSubscribe(new UpdatePwdSubscribeConsumer(this)))
                .subscribe(new UpdatePwdSetPasswordObserver(this));
    }

}
