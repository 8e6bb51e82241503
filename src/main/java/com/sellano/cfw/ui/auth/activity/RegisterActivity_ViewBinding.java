/*
 * Connects RegisterActivity's layout to its fields and click handling. The constructor finds each
 * required view, fills the target's fields, and attaches a debounced listener to four views; each
 * listener forwards to bindClickEvent. unbind nulls the fields, detaches the listeners and clears
 * target, so a second call throws IllegalStateException.
 */
package com.sellano.cfw.ui.auth.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach listeners, including from the two links that have no target field.
   */
  private View viewGetCaptcha;

  private View viewRegister;

  private View viewUserProtocol;

  private View viewPrivacyPolicy;

  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.etInputPhone, "field 'etInputPhone'", EditText.class);
    target.etInputCaptcha = Utils.findRequiredViewAsType(source, R.id.etInputCaptcha, "field 'etInputCaptcha'", EditText.class);
    // tvGetCaptcha is both a field and a click source, so it is looked up once and then cast; a
    // missing view throws with this description.
    view = Utils.findRequiredView(source, R.id.tvGetCaptcha, "field 'tvGetCaptcha' and method 'bindClickEvent'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tvGetCaptcha, "field 'tvGetCaptcha'", TextView.class);
    viewGetCaptcha = view;
    view.setOnClickListener(new GetCaptchaClickListener(this, target));
    target.etInputPwd = Utils.findRequiredViewAsType(source, R.id.etInputPwd, "field 'etInputPwd'", EditText.class);
    target.etInputEmail = Utils.findRequiredViewAsType(source, R.id.etInputEmail, "field 'etInputEmail'", EditText.class);
    target.etInputInviteCode = Utils.findRequiredViewAsType(source, R.id.etInputInviteCode, "field 'etInputInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'bindClickEvent'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    viewRegister = view;
    view.setOnClickListener(new RegisterButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvUserProtocol, "method 'bindClickEvent'");
    viewUserProtocol = view;
    view.setOnClickListener(new UserProtocolClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvPrivacyPolicy, "method 'bindClickEvent'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new PrivacyPolicyClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etInputPhone = null;
    target.etInputCaptcha = null;
    target.tvGetCaptcha = null;
    target.etInputPwd = null;
    target.etInputEmail = null;
    target.etInputInviteCode = null;
    target.btnRegister = null;

    // Detaching stops the views from calling into an unbound activity.
    viewGetCaptcha.setOnClickListener(null);
    viewGetCaptcha = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewUserProtocol.setOnClickListener(null);
    viewUserProtocol = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;

    this.target = null;
  }
}
