/*
 * Binds MainOrganizationFragment's page title text view and status bar placeholder from the
 * inflated root after the base class bindings, and clears both fields again on unbind.
 */
package com.sellano.cfw.ui.organization;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.base.BaseRefreshListFragment_ViewBinding;

public class MainOrganizationFragment_ViewBinding<T extends MainOrganizationFragment>
        extends BaseRefreshListFragment_ViewBinding<T> {

    public MainOrganizationFragment_ViewBinding(T target, View source) {
        super(target, source);
        target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'",
                TextView.class);
        // findRequiredView fails with the quoted field description when the layout lacks this id.
        target.viewStatusBarPlaceholder = Utils.findRequiredView(source, R.id.viewStatusBarPlaceholder, "field " +
                "'viewStatusBarPlaceholder'");
    }

    @Override
    public void unbind() {
        // The target is kept in a local so its fields can still be cleared after super.unbind
        // runs.
        T target = this.target;
        super.unbind();
        target.tvPageTitle = null;
        target.viewStatusBarPlaceholder = null;
    }
}
