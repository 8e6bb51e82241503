/*
 * Runs the reset-password screen: the user enters a phone number, asks for a captcha, types the
 * new password twice and submits. Clicks on the bound views all go through one handler, which
 * reads trimmed field text and dispatches to clear, captcha request, reset or visibility toggle.
 * Both network calls validate input first and stop at the first failing check. Helper consumers
 * hooked in at subscription handle the loading state, and separate observers handle the result.
 * The countdown timer field is cancelled on destroy if it was set.
 */
package com.sellano.cfw.ui.auth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.ApiClient;
import app.api.SignHelper;
import app.common.RxSchedulers;
import app.ui.dialog.CommonUtils;

import app.verify.InputValidator;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.ui.base.BaseWithTitleActivity;

public class ForgetPasswordActivity extends BaseWithTitleActivity {
    CountDownTimer countDownTimer;

    io.reactivex.disposables.Disposable disposable;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.iv_clear_account)
    ImageView ivClearAccount;
    @BindView(R.id.etInputCaptcha)
    EditText etInputCaptcha;
    @BindView(R.id.tvGetCaptcha)
    TextView tvGetCaptcha;
    @BindView(R.id.et_input_pwd)
    EditText etInputPwd;
    @BindView(R.id.et_input_pwd_again)
    EditText etInputPwdAgain;
    @BindView(R.id.iv_new_pwd_view)
    ImageView ivNewPwdView;
    @BindView(R.id.iv_new_pwd_again_view)
    ImageView ivNewPwdAgainView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        etInputPhone.addTextChangedListener(new ClearInputTextWatcher(this));
        // The number comes from the extra that start() adds only when it looks like a phone
        // number, so an invalid number leaves the field blank.
        String phoneNumber = getIntent().getStringExtra("user_phone");
        if (!TextUtils.isEmpty(phoneNumber)) {
            etInputPhone.setText(phoneNumber);
            // Places the cursor after the prefilled digits so typing continues at the end.
            etInputPhone.setSelection(etInputPhone.getText().toString().length());
        }
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.text_forget_pwd);
    }

    @OnClick({R.id.iv_clear_account, R.id.tvGetCaptcha, R.id.iv_new_pwd_view, R.id.iv_new_pwd_again_view, R.id.btn_submit})
    public void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_account:
                etInputPhone.setText("");
                break;

            case R.id.btn_submit:
                resetPassword(TextFormatter.getTrimmedText(etInputPhone), TextFormatter.getTrimmedText(etInputCaptcha),
                        TextFormatter.getTrimmedText(etInputPwd), TextFormatter.getTrimmedText(etInputPwdAgain));
                break;

            case R.id.tvGetCaptcha:
                requestCaptcha(TextFormatter.getTrimmedText(etInputPhone));
                break;

            case R.id.iv_new_pwd_again_view:
                togglePasswordVisibility(etInputPwdAgain, ivNewPwdAgainView);
                break;

            case R.id.iv_new_pwd_view:
                togglePasswordVisibility(etInputPwd, ivNewPwdView);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running countdown so no further ticks arrive after the screen is gone, and
        // clears the reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public static void start(Context from, String phoneNumber) {
        final Intent intent = new Intent(from, ForgetPasswordActivity.class);
        if (CommonUtils.isPhoneNumber(phoneNumber)) {
            intent.putExtra("user_phone", phoneNumber);
        }
        from.startActivity(intent);
    }

    private void togglePasswordVisibility(EditText editText, ImageView imageView) {
        // The selected state is flipped first and then read. Selected means the password shows as
        // plain text; unselected means it is masked.
        imageView.setSelected(!imageView.isSelected());
        if (imageView.isSelected()) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // Swapping the transformation can move the cursor, so it is put back at the end of the
        // text.
        editText.setSelection(editText.getText().toString().length());
    }

    private void requestCaptcha(String phone) {
        if (!InputValidator.checkPhone(this, phone)) {
            return;
        }
        // Sent only after the phone passes validation. The consumer runs when the request is
        // subscribed, before any response arrives.
        ApiClient.getService().sendCaptcha(phone, "2")
                .compose(RxSchedulers.doOnSubscribe(new ForgetPasswordCaptchaConsumer(this)))
                .subscribe(new ActivityRequestCallback(this));
    }

    private void resetPassword(String phone, String captcha, String pwd, String pwdAgain) {
        // The keyboard is hidden even when a check below fails.
        CommonUtils.hideSoftKeyboard(this);

        // Checks run in the order phone, captcha, password, match, and the first to fail returns.
        // For example, an empty captcha stops before the password is looked at.
        if (!InputValidator.checkPhone(this, phone)) {
            return;
        }

        if (!InputValidator.checkCaptcha(this, captcha)) {
            return;
        }

        if (!InputValidator.checkPassword(this, pwd)) {
            return;
        }
        if (!InputValidator.checkPasswordMatch(this, pwd, pwdAgain)) {
            return;
        }
        // Only the SignHelper hash of the new password is sent. The repeated entry is used solely
        // for the match check.
        ApiClient.getService().resetPassword(phone, captcha, SignHelper.hash(pwd))
                .compose(RxSchedulers.doOnSubscribe(new ForgetPasswordDisposeConsumer(this)))
                .subscribe(new ForgetPasswordResetObserver(this));
    }
}
