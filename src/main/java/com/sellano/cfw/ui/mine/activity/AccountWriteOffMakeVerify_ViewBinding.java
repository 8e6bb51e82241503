/*
 * Binds the account write-off verification screen's views to fields and click handlers on the
 * activity. The constructor finds the captcha input, the get-captcha text and the tip text, and
 * attaches click listeners to the get-captcha view and the confirm button. unbind clears the
 * fields and listeners, and it may run only once.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class AccountWriteOffMakeVerify_ViewBinding<T extends AccountWriteOffMakeVerify> implements Unbinder {
  protected T target;

  private View viewGetCaptcha;

  private View viewWriteOffConfirm;

  public AccountWriteOffMakeVerify_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etInputCaptcha = Utils.findRequiredViewAsType(source, R.id.etInputCaptcha, "field 'etInputCaptcha'", EditText.class);
    // findRequiredView throws when the id is absent, and the description string goes into that
    // error, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tvGetCaptcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tvGetCaptcha, "field 'tvGetCaptcha'", TextView.class);
    // The view is kept so unbind can detach its listener after the target field is cleared.
    viewGetCaptcha = view;
    view.setOnClickListener(new AccountWriteOffMakeVerifyGetCaptchaClickListener(this, target));
    target.send_captcha_tip = Utils.findRequiredViewAsType(source, R.id.send_captcha_tip, "field 'send_captcha_tip'", TextView.class);
    // The confirm button has no field on the target, so only its listener is bound, and the view
    // is held in viewWriteOffConfirm.
    view = Utils.findRequiredView(source, R.id.bt_write_off_confirm, "method 'onViewClicked'");
    viewWriteOffConfirm = view;
    view.setOnClickListener(new AccountWriteOffMakeVerifyConfirmClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etInputCaptcha = null;
    target.tvGetCaptcha = null;
    target.send_captcha_tip = null;

    viewGetCaptcha.setOnClickListener(null);
    viewGetCaptcha = null;
    viewWriteOffConfirm.setOnClickListener(null);
    viewWriteOffConfirm = null;

    this.target = null;
  }
}
