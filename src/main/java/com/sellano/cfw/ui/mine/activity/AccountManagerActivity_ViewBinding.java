/*
 * Binds AccountManagerActivity's password label and wires click listeners onto its two clickable
 * rows. Both row views are kept in fields so that unbind can detach their listeners; each listener
 * is built with this binding and the target activity.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class AccountManagerActivity_ViewBinding<T extends AccountManagerActivity> implements Unbinder {
    protected T target;

    private View view2131296620;
    private View view2131297000;

    public AccountManagerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view is not a TextView.
        target.tvUpdatePwd = Utils.findRequiredViewAsType(source, R.id.tvUpdatePwd, "field 'tvUpdatePwd'", TextView.class);

        // The quoted method description appears only in the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.llChangePWD, "method 'onViewClicked'");
        view2131296620 = view;
        view.setOnClickListener(new AccountManagerBackClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tvWritenOffAccount, "method 'onViewClicked'");
        view2131297000 = view;
        view.setOnClickListener(new AccountManagerSettingClickListener(this, target));

    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvUpdatePwd = null;


        // Listeners are removed before the references are dropped, so the row views stop holding
        // this binding and the activity.
        view2131296620.setOnClickListener(null);
        view2131296620 = null;
        view2131297000.setOnClickListener(null);
        view2131297000 = null;

        this.target = null;
    }
}
