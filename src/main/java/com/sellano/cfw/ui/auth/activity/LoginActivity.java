/*
 * Runs the login screen. The user enters a phone number, picks captcha or password mode through
 * two ViewSwitchers kept on the same child index, can request an SMS captcha, and submits through
 * ApiClient Rx calls. Every bound click arrives in bindClickEvent. submitLogin requires the
 * agreement checkbox, login reads the current mode, and doLogin validates the input and builds the
 * request for that mode. The channel and invite code come from an EventBus event; the subscription
 * is registered in initData and removed in onDestroy. Finishing reports RESULT_OK when UserSession
 * shows a logged-in user.
 */
package com.sellano.cfw.ui.auth.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.event.LoginInviteCodeEvent;
import com.sellano.cfw.bean.req.LoginWithCaptchaReq;
import com.sellano.cfw.bean.req.LoginWithPwdReq;
import com.sellano.cfw.ui.base.BaseWithTitleActivity;
import com.sellano.cfw.ui.common.activity.H5X5Activity;

import app.api.ApiClient;
import app.api.SignHelper;
import app.api.Urls;
import app.verify.InputValidator;
import lib.core.app.common.AppStateManager;
import app.common.EventBusHelper;
import app.ui.dialog.CommonUtils;
import app.common.RxSchedulers;
import app.common.UserSession;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */
public class LoginActivity extends BaseWithTitleActivity {
    @BindView(R.id.etInputAccount)
    EditText etInputAccount;
    @BindView(R.id.ivClearAccount)
    ImageView ivClearAccount;
    @BindView(R.id.switcherLoginInput)
    ViewSwitcher switcherLoginInput;
    @BindView(R.id.switcherLoginType)
    ViewSwitcher switcherLoginType;
    @BindView(R.id.etInputCaptcha)
    EditText etInputCaptcha;
    @BindView(R.id.tvGetCaptcha)
    TextView tvGetCaptcha;
    @BindView(R.id.etInputPwd)
    EditText etInputPwd;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.py_read_agreement)
    CheckBox pyReadAgreement;

    io.reactivex.disposables.Disposable disposable;
    /**
     * Cancelled and cleared in onDestroy so no tick runs after the screen is gone.
     */
    CountDownTimer countDownTimer;
    /**
     * Both fields are set only by subEvent and stay null until a LoginInviteCodeEvent arrives;
     * they are sent unchanged with captcha login.
     */
    private String channel;
    private String inviteCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected String getPageTitle() {
        // No title string is supplied for this screen.
        return null;
    }

    /**
     * Single handler for all nine listed views; the view id picks the action.
     */
    @OnClick({R.id.ivClearAccount, R.id.btnLogin, R.id.tvUserProtocol, R.id.tvPrivacyPolicy,
            R.id.tvLoginWithPwd, R.id.tvLoginWithCaptcha, R.id.tvGetCaptcha, R.id.ivClose,
            R.id.tvForgetPwd})
    public void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.ivClearAccount:
                etInputAccount.setText("");
                break;
            case R.id.tvGetCaptcha:
                // The account is trimmed before validation, so surrounding spaces do not fail the
                // phone check.
                requestCaptcha(TextFormatter.getTrimmedText(etInputAccount));
                break;
            case R.id.btnLogin:
                //登录
                submitLogin();
                break;
            case R.id.tvLoginWithPwd:
                //切换到密码登录
                switchLoginMode(true, false);
                break;
            case R.id.tvLoginWithCaptcha:
                //切换到验证码登录
                switchLoginMode(false, false);
                break;
            case R.id.tvUserProtocol:
                H5X5Activity.startWithTitle(this, getString(R.string.text_service_agreement), Urls.termsUrl);
                break;
            case R.id.tvPrivacyPolicy:
                H5X5Activity.startWithTitle(this, getString(R.string.text_privacy_policy), Urls.policyUrl);
                break;
            case R.id.tvForgetPwd:
                // Passes the current trimmed account, possibly empty, so the forgot-password
                // screen can prefill it.
                ForgetPasswordActivity.start(this, TextFormatter.getTrimmedText(etInputAccount));
                break;
            default:
                break;
        }
    }

    /**
     * Login starts only while the agreement box is checked; false means a normal login without the
     * easy-login flag.
     */
    private void submitLogin() {
        if (pyReadAgreement.isChecked()) {
            login(false);
        } else {
            // Otherwise the soft keyboard is hidden before the agreement tip toast is shown.
            CommonUtils.hideSoftKeyboard(this);
            showToast(getString(R.string.text_login_write_off_agree_tip));
        }
    }

    @Override
    public void finish() {
        // The result is set only for a logged-in session; in any other case the default result is
        // left in place.
        if (UserSession.isLoggedIn()) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
        // Called right after finish, so this screen slides out to the bottom, mirroring the
        // in_from_bottom entry used in start.
        overridePendingTransition(R.anim.nothing, R.anim.out_from_bottom);
    }

    private boolean isPwdLoginMode() {
        // Child 1 is the password panel and child 0 the captcha panel. switchLoginMode always
        // moves both switchers together, so this one switcher defines the mode.
        return switcherLoginInput.getDisplayedChild() == 1;
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus so no more events are delivered to the destroyed screen.
        EventBusHelper.unregisterIfRegistered(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subEvent(LoginInviteCodeEvent event) {
        channel = event.getChannel();
        inviteCode = event.getInvite_code();
    }

    private void requestCaptcha(String account) {
        // The request is sent only when checkPhone accepts the account. Focus moves to the captcha
        // field first so the user can type the code when it arrives.
        if (InputValidator.checkPhone(this, account)) {
            //请求获取验证码
            etInputCaptcha.requestFocus();
            // "1" is the value this screen sends; RegisterActivity sends "0" for the same call.
            // LoginCaptchaConsumer runs on subscription and LoginObserver receives the result.
            ApiClient.getService().sendCaptcha(account, "1")
                    .compose(RxSchedulers.doOnSubscribe(new LoginCaptchaConsumer(this)))
                    .subscribe(new LoginObserver(this)
            );
        }
    }

    /**
     * Opens this screen sliding in from the bottom while the caller stays in place.
     */
    public static synchronized void start(Activity activity) {
        Intent xIntent = new Intent(activity, LoginActivity.class);
        activity.startActivity(xIntent);
        activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.nothing);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The agreement box starts unchecked on every launch, so each login needs fresh consent.
        pyReadAgreement.setChecked(false);
        EventBusHelper.registerIfNotRegistered(this);
        // An optional "show_msg" extra is shown once as a toast.
        if (null != getIntent() && !TextUtils.isEmpty(getIntent().getStringExtra("show_msg"))) {
            showToast(getIntent().getStringExtra("show_msg"));
        }
        AppStateManager.getInstance().setActive(false);
        etInputAccount.addTextChangedListener(new LoginAccountTextWatcher(this));

        String account = UserSession.getUserAccount();
        // A saved account is prefilled with the cursor at its end, and focus goes to the captcha
        // field because captcha mode (child 0) is the default.
        if (!TextUtils.isEmpty(account)) {
            etInputAccount.setText(account);
            etInputAccount.setSelection(etInputAccount.getText().toString().length());
            etInputCaptcha.requestFocus();
        } else {
            etInputAccount.requestFocus();
        }
        setSwitcherAnimation(switcherLoginInput);
        setSwitcherAnimation(switcherLoginType);
    }

    private void switchLoginMode(boolean pwdLoginMode, boolean autoSendSmsCaptcha) {
        // Password mode shows child 1 on both switchers and focuses the password field.
        if (pwdLoginMode) {
            switcherLoginInput.setDisplayedChild(1);
            switcherLoginType.setDisplayedChild(1);
            etInputPwd.requestFocus();
        } else {
            switcherLoginInput.setDisplayedChild(0);
            switcherLoginType.setDisplayedChild(0);
            etInputCaptcha.requestFocus();

            // Auto-send works only in captcha mode and only while tvGetCaptcha is enabled.
            // performClick goes through the bound listener and reaches requestCaptcha.
            if (autoSendSmsCaptcha && tvGetCaptcha.isEnabled()) {
                tvGetCaptcha.performClick();
            }
        }
    }

    /**
     * Confirm of the "not registered" dialog (code 1118).
     */
    static void resetLoginMode(LoginActivity activity, boolean pwdLoginMode, boolean autoSendSmsCaptcha) {
        // Gives classes in this package access to the private switchLoginMode.
        activity.switchLoginMode(pwdLoginMode, autoSendSmsCaptcha);
    }

    /**
     * Confirm of the "confirm register" dialog (code 1415): the captcha login is sent again with
     * the easy-login flag, which registers the new number.
     */
    static void showRegisterHint(LoginActivity activity, boolean isEasyLogin) {
        activity.login(isEasyLogin);
    }

    private void setSwitcherAnimation(ViewSwitcher viewSwitcher) {
        int height = viewSwitcher.getHeight();
        // Before layout, getHeight is 0, so the switcher is measured with unspecified specs to get
        // its content height.
        if (height <= 0) {
            // 计算viewSwitcher的高度宽度
            viewSwitcher.measure(0, 0);
            height = viewSwitcher.getMeasuredHeight();
        }

        // Example with height 120: the incoming view starts 120 px above and slides to 0 while
        // fading from 0 to 1. The outgoing view slides from 0 to 120 px below while fading from 1
        // to 0. Both take 500 ms and share one interpolator (true).
        AnimationSet inSet = new AnimationSet(true);
        AnimationSet outSet = new AnimationSet(true);

        AlphaAnimation fade = new AlphaAnimation(0f, 1f);
        Animation slideIn =
                new TranslateAnimation(
                        Animation.ABSOLUTE, 0.0f,
                        Animation.ABSOLUTE, 0.0f,
                        Animation.ABSOLUTE, -height,
                        Animation.ABSOLUTE, 0f);
        inSet.addAnimation(fade);
        inSet.addAnimation(slideIn);
        inSet.setDuration(500);

        fade = new AlphaAnimation(1f, 0f);
        Animation slideOut =
                new TranslateAnimation(
                        Animation.ABSOLUTE, 0.0f,
                        Animation.ABSOLUTE, 0.0f,
                        Animation.ABSOLUTE, 0.0f,
                        Animation.ABSOLUTE, height);
        outSet.addAnimation(fade);
        outSet.addAnimation(slideOut);
        outSet.setDuration(500);

        viewSwitcher.setInAnimation(inSet);
        viewSwitcher.setOutAnimation(outSet);
    }

    private void login(boolean isEasyLogin) {
        String account = TextFormatter.getTrimmedText(etInputAccount);
        // In captcha mode the captcha text is sent in the password position.
        String password =
                isPwdLoginMode() ? TextFormatter.getTrimmedText(etInputPwd) : TextFormatter.getTrimmedText(etInputCaptcha);
        doLogin(account, password,
                isEasyLogin ? "1" : "0", isPwdLoginMode(), inviteCode);
    }

    private void doLogin(final String account, final String password,
                         final String easyLogin, boolean isPwdLogin, String inviteCode) {
        // The keyboard is hidden first so any validation message is visible. An invalid phone
        // stops the login before either request is built.
        CommonUtils.hideSoftKeyboard(this);
        if (!InputValidator.checkPhone(this, account)) {
            return;
        }

        // One observer serves both branches; it carries the mode, account and invite code so the
        // result can be handled per mode.
        LoginResultObserver callback = new LoginResultObserver(this, isPwdLogin, account, inviteCode);
        if (isPwdLogin) {
            if (!InputValidator.checkLoginPwd(this, password)) {
                return;
            }
            // Password login sends SignHelper.hash of the password, not the plain text, plus the
            // platform string and device id.
            ApiClient.getService()
                    .loginWithPassword(new LoginWithPwdReq(account,
                            SignHelper.hash(password), "android", UserSession.getDeviceId()
                    ))
                    .compose(RxSchedulers.doOnSubscribe(new LoginDisposeConsumer(this)))
                    .subscribe(callback);
        } else {
            if (!InputValidator.checkCaptcha(this, password)) {
                return;
            }
            // Captcha login sends the raw captcha with the invite code, channel and easy-login
            // flag; any of the first two may be null.
            ApiClient.getService()
                    .loginWithCaptcha(new LoginWithCaptchaReq(account,
                            password, "android", UserSession.getDeviceId(), inviteCode, channel, easyLogin
                    ))
                    .compose(RxSchedulers.doOnSubscribe(new LoginWithCaptchaDisposeConsumer(this)))
                    .subscribe(callback);
        }
    }

}
