/*
 * Connects LoginActivity's layout to its fields and click handling in the ButterKnife manner. The
 * constructor looks up each required view in source, assigns it to the matching field on target,
 * and attaches its own listener object to each of the nine clickable views. unbind reverses this:
 * it nulls the target's fields, detaches every listener, then drops target. It may run once; a
 * second call throws IllegalStateException because target is already null.
 */
package com.sellano.cfw.ui.auth.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * These references hold every clickable view, including ivClose and others that have no target
   * field, so unbind can detach their listeners.
   */
  private View viewClearAccount;

  private View viewGetCaptcha;

  private View viewClose;

  private View viewLoginWithPwd;

  private View viewLoginWithCaptcha;

  private View viewForgetPwd;

  private View viewLogin;

  private View viewUserProtocol;

  private View viewPrivacyPolicy;

  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception quoting the description string if the id is
    // missing from source or the view has the wrong type.
    target.etInputAccount = Utils.findRequiredViewAsType(source, R.id.etInputAccount, "field 'etInputAccount'", EditText.class);
    // A view that is both a field and a click source is looked up once, cast for the field, and
    // then kept for its listener.
    view = Utils.findRequiredView(source, R.id.ivClearAccount, "field 'ivClearAccount' and method 'bindClickEvent'");
    target.ivClearAccount = Utils.castView(view, R.id.ivClearAccount, "field 'ivClearAccount'", ImageView.class);
    viewClearAccount = view;
    view.setOnClickListener(new LoginClearAccountClickListener(this, target));
    target.switcherLoginInput = Utils.findRequiredViewAsType(source, R.id.switcherLoginInput, "field 'switcherLoginInput'", ViewSwitcher.class);
    target.switcherLoginType = Utils.findRequiredViewAsType(source, R.id.switcherLoginType, "field 'switcherLoginType'", ViewSwitcher.class);
    target.etInputCaptcha = Utils.findRequiredViewAsType(source, R.id.etInputCaptcha, "field 'etInputCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetCaptcha, "field 'tvGetCaptcha' and method 'bindClickEvent'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tvGetCaptcha, "field 'tvGetCaptcha'", TextView.class);
    viewGetCaptcha = view;
    view.setOnClickListener(new LoginGetCaptchaClickListener(this, target));
    target.etInputPwd = Utils.findRequiredViewAsType(source, R.id.etInputPwd, "field 'etInputPwd'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.pyReadAgreement = Utils.findRequiredViewAsType(source, R.id.py_read_agreement, "field 'pyReadAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'bindClickEvent'");
    viewClose = view;
    view.setOnClickListener(new LoginCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvLoginWithPwd, "method 'bindClickEvent'");
    viewLoginWithPwd = view;
    view.setOnClickListener(new LoginWithPwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvLoginWithCaptcha, "method 'bindClickEvent'");
    viewLoginWithCaptcha = view;
    view.setOnClickListener(new LoginWithCaptchaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'bindClickEvent'");
    viewForgetPwd = view;
    view.setOnClickListener(new LoginForgetPwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'bindClickEvent'");
    viewLogin = view;
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvUserProtocol, "method 'bindClickEvent'");
    viewUserProtocol = view;
    view.setOnClickListener(new LoginUserProtocolClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvPrivacyPolicy, "method 'bindClickEvent'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new LoginPrivacyPolicyClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that was already cleared, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etInputAccount = null;
    target.ivClearAccount = null;
    target.switcherLoginInput = null;
    target.switcherLoginType = null;
    target.etInputCaptcha = null;
    target.tvGetCaptcha = null;
    target.etInputPwd = null;
    target.llContent = null;
    target.pyReadAgreement = null;

    // Listeners are cleared before the references are dropped, so the views no longer point back
    // to the activity.
    viewClearAccount.setOnClickListener(null);
    viewClearAccount = null;
    viewGetCaptcha.setOnClickListener(null);
    viewGetCaptcha = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewLoginWithPwd.setOnClickListener(null);
    viewLoginWithPwd = null;
    viewLoginWithCaptcha.setOnClickListener(null);
    viewLoginWithCaptcha = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewUserProtocol.setOnClickListener(null);
    viewUserProtocol = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;

    // Cleared last, which makes any later unbind call throw.
    this.target = null;
  }
}
