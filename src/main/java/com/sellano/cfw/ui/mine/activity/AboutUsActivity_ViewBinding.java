/*
 * Binds the six labels of AboutUsActivity from a root view and clears them again. The constructor
 * looks up each id with findRequiredViewAsType, which fails when a view is missing or has the
 * wrong type. unbind nulls the same fields and the stored target, so each binding can be unbound
 * only once.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
    protected T target;

    /**
     * source is the root view whose hierarchy must hold all six ids; the quoted field description
     * is used only in the error raised when a lookup fails.
     */
    public AboutUsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'tvAppVersion'", TextView.class);
        target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tvWeChat, "field 'tvWeChat'", TextView.class);
        target.tvBusinessCooperation = Utils.findRequiredViewAsType(source, R.id.tvBusinessCooperation, "field 'tvBusinessCooperation'", TextView.class);
        target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tvWebsite, "field 'tvWebsite'", TextView.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tvCompanyAddress, "field 'tvCompanyAddress'", TextView.class);
        target.tvPostCode = Utils.findRequiredViewAsType(source, R.id.tvPostCode, "field 'tvPostCode'", TextView.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws instead of silently
        // succeeding.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvAppVersion = null;
        target.tvWeChat = null;
        target.tvBusinessCooperation = null;
        target.tvWebsite = null;
        target.tvCompanyAddress = null;
        target.tvPostCode = null;

        this.target = null;
    }
}
