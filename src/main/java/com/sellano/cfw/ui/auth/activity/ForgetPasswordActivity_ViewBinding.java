/*
 * Wires the reset-password activity's views to its fields and click handling, and tears that
 * wiring down again. The constructor looks up each required view in the source layout, casts it to
 * the field type and assigns it to the target. Every clickable view also gets its own listener and
 * is kept in a private field. unbind() reverses this and may run only once per binding, since it
 * clears the target reference at the end.
 */
package com.sellano.cfw.ui.auth.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind call is detected.
     */
    protected T target;
    /**
     * Clickable views are kept here so unbind can detach their listeners even after the target's
     * fields are cleared.
     */
    private View clearAccountView;
    private View captchaView;
    private View newPwdToggleView;
    private View newPwdAgainToggleView;
    private View submitView;

    public ForgetPasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
        View clearAccount = Utils.findRequiredView(source, R.id.iv_clear_account, "field 'ivClearAccount' and method 'bindClickEvent'");
        target.ivClearAccount = Utils.castView(clearAccount, R.id.iv_clear_account, "field 'ivClearAccount'", ImageView.class);
        clearAccountView = clearAccount;
        clearAccount.setOnClickListener(new ForgetPasswordClearAccountClickListener(this, target));
        target.etInputCaptcha = Utils.findRequiredViewAsType(source, R.id.etInputCaptcha, "field 'etInputCaptcha'", EditText.class);
        View captcha = Utils.findRequiredView(source, R.id.tvGetCaptcha, "field 'tvGetCaptcha' and method 'bindClickEvent'");
        target.tvGetCaptcha = Utils.castView(captcha, R.id.tvGetCaptcha, "field 'tvGetCaptcha'", TextView.class);
        captchaView = captcha;
        captcha.setOnClickListener(new ForgetPasswordGetCaptchaClickListener(this, target));
        target.etInputPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'etInputPwd'", EditText.class);
        target.etInputPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_input_pwd_again, "field 'etInputPwdAgain'", EditText.class);
        View newPwdToggle = Utils.findRequiredView(source, R.id.iv_new_pwd_view, "field 'ivNewPwdView' and method 'bindClickEvent'");
        target.ivNewPwdView = Utils.castView(newPwdToggle, R.id.iv_new_pwd_view, "field 'ivNewPwdView'", ImageView.class);
        newPwdToggleView = newPwdToggle;
        newPwdToggle.setOnClickListener(new ForgetPasswordNewPwdViewClickListener(this, target));
        View newPwdAgainToggle = Utils.findRequiredView(source, R.id.iv_new_pwd_again_view, "field 'ivNewPwdAgainView' and method 'bindClickEvent'");
        target.ivNewPwdAgainView = Utils.castView(newPwdAgainToggle, R.id.iv_new_pwd_again_view, "field 'ivNewPwdAgainView'", ImageView.class);
        newPwdAgainToggleView = newPwdAgainToggle;
        newPwdAgainToggle.setOnClickListener(new ForgetPasswordNewPwdAgainViewClickListener(this, target));
        // The submit button has no field on the activity. It is looked up only to attach the
        // listener, so it is tracked solely through submitView.
        View submit = Utils.findRequiredView(source, R.id.btn_submit, "method 'bindClickEvent'");
        submitView = submit;
        submit.setOnClickListener(new ForgetPasswordSubmitClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of touching cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.etInputPhone = null;
        target.ivClearAccount = null;
        target.etInputCaptcha = null;
        target.tvGetCaptcha = null;
        target.etInputPwd = null;
        target.etInputPwdAgain = null;
        target.ivNewPwdView = null;
        target.ivNewPwdAgainView = null;

        // Detaches each listener that was created with this binding and the target, then drops the
        // view reference.
        clearAccountView.setOnClickListener(null);
        clearAccountView = null;
        captchaView.setOnClickListener(null);
        captchaView = null;
        newPwdToggleView.setOnClickListener(null);
        newPwdToggleView = null;
        newPwdAgainToggleView.setOnClickListener(null);
        newPwdAgainToggleView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        this.target = null;
    }
}
