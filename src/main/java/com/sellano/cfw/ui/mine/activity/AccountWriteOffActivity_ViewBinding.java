/*
 * Binds AccountWriteOffActivity's agreement checkbox and tip text and wires click listeners onto
 * the checkbox, the write-off button and the agreement button. The checkbox view is looked up once
 * and used both as the field and as a click source. The three clickable views are kept in fields
 * so that unbind can detach their listeners before clearing every reference.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class AccountWriteOffActivity_ViewBinding<T extends AccountWriteOffActivity> implements Unbinder {
    protected T target;

    private View view2131296372;
    private View view2131296375;
    private View view2131296360;

    public AccountWriteOffActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // castView checks that the view found for the id is a CheckBox and fails with the field
        // description otherwise.
        view = Utils.findRequiredView(source, R.id.ctv_read_agreement, "field 'ctvReadAgreement' and method 'onViewClicked'");
        target.ctvReadAgreement = Utils.castView(view, R.id.ctv_read_agreement, "field 'ctvReadAgreement'", CheckBox.class);
        view2131296372 = view;
        view.setOnClickListener(new AccountWriteOffReadAgreementClickListener(this, target));
        // The tip text id comes from a different R class, matching the id the activity binds the
        // same field to.
        target.content = Utils.findRequiredViewAsType(source, com.ms.banner.R.id.content, "field 'content'", TextView.class);

        view = Utils.findRequiredView(source, R.id.bt_write_off, "method 'onViewClicked'");
        view2131296375 = view;
        // Each listener holds both this binding and the target activity.
        view.setOnClickListener(new AccountWriteOffButtonClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.bt_agreement, "method 'onViewClicked'");
        view2131296360 = view;
        view.setOnClickListener(new AccountWriteOffAgreementClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ctvReadAgreement = null;
        target.content = null;

        view2131296372.setOnClickListener(null);
        view2131296372 = null;
        view2131296375.setOnClickListener(null);
        view2131296375 = null;
        view2131296360.setOnClickListener(null);
        view2131296360 = null;

        this.target = null;
    }
}
