/*
 * Connects UpdatePwdActivity's six bound views to its fields after inflation, and gives the
 * visibility icon, the get-captcha text and the confirm button one click listener class each. The
 * three clickable views are also held here. unbind first nulls the activity's fields, then removes
 * each listener and drops these references, and finally clears target so a repeat unbind throws.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class UpdatePwdActivity_ViewBinding<T extends UpdatePwdActivity> implements Unbinder {
  protected T target;

  private View viewIvNewPwdView;

  private View viewTvGetCaptcha;

  private View viewBtnConfirm;

  public UpdatePwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one call; a missing id or wrong type
    // fails with the quoted field name.
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.etNewPwd, "field 'etNewPwd'", EditText.class);
    // Clickable views are looked up first and cast second, so the untyped view can be kept for
    // unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.ivNewPwdView, "field 'ivNewPwdView' and method 'bindClickEvent'");
    target.ivNewPwdView = Utils.castView(view, R.id.ivNewPwdView, "field 'ivNewPwdView'", ImageView.class);
    viewIvNewPwdView = view;
    view.setOnClickListener(new UpdatePwdNewPwdViewClickListener(this, target));
    target.etInputCaptcha = Utils.findRequiredViewAsType(source, R.id.etInputCaptcha, "field 'etInputCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetCaptcha, "field 'tvGetCaptcha' and method 'bindClickEvent'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tvGetCaptcha, "field 'tvGetCaptcha'", TextView.class);
    viewTvGetCaptcha = view;
    view.setOnClickListener(new UpdatePwdGetCaptchaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'bindClickEvent'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new UpdatePwdConfirmClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled before the listeners are removed; nothing here reads them again.
    target.tvUserPhone = null;
    target.etNewPwd = null;
    target.ivNewPwdView = null;
    target.etInputCaptcha = null;
    target.tvGetCaptcha = null;
    target.btnConfirm = null;

    // Removing the listeners ends the views' references to the listener objects, which hold this
    // binding and the target.
    viewIvNewPwdView.setOnClickListener(null);
    viewIvNewPwdView = null;
    viewTvGetCaptcha.setOnClickListener(null);
    viewTvGetCaptcha = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;

    this.target = null;
  }
}
