/*
 * Binds the views of SettingsActivity from a root view and attaches one click listener to each
 * tappable row. The exit-login and account-manager rows are looked up, cast, stored on the
 * activity and given a listener; the other seven rows are only looked up and given a listener.
 * Each view with a listener is also kept here so unbind can detach it. unbind then sets target to
 * null, after which a second call throws.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.github.iielse.switchbutton.SwitchView;

public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value means the bindings are already
     * cleared.
     */
    protected T target;
    private View tvExitLoginView;
    private View llAccountManagerView;
    private View llClearCacheView;
    private View llAboutUsView;
    private View llCheckUpgradeView;
    private View llAppScoreView;
    private View llPrivacyPolicyView;
    private View llServiceAgreementView;
    private View llFontSizeView;

    public SettingsActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Utils throws if an id is missing or the view has the wrong type, quoting the description
        // string.
        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tvCacheSize, "field 'tvCacheSize'", TextView.class);
        target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tvCurrentVersion, "field 'tvCurrentVersion'",
                TextView.class);
        // Views that are both fields and click targets are found once, cast for the field and kept
        // here for unbind.
        View view = Utils.findRequiredView(source, R.id.tvExitLogin, "field 'tvExitLogin' and method 'bindClickEvent'");
        target.tvExitLogin = Utils.castView(view, R.id.tvExitLogin, "field 'tvExitLogin'", TextView.class);
        tvExitLoginView = view;
        view.setOnClickListener( new SettingsBindClickListenerA(this, target));

        view = Utils.findRequiredView(source, R.id.llAccountManager, "field 'llAccountManager' and method 'bindClickEvent'");
        target.llAccountManager = Utils.castView(view, R.id.llAccountManager, "field 'llAccountManager'",
                LinearLayout.class);
        llAccountManagerView = view;
        view.setOnClickListener( new SettingsBindClickListenerB(this, target));

        // The divider is stored as a plain View, so no cast is made.
        target.dividerAccountManager = Utils.findRequiredView(source, R.id.dividerAccountManager, "field 'dividerAccountManager'");
        target.tvFontSize = Utils.findRequiredViewAsType(source, R.id.tvFontSize, "field 'tvFontSize'", TextView.class);
        target.svNightMode = Utils.findRequiredViewAsType(source, R.id.svNightMode, "field 'svNightMode'", SwitchView.class);
        // Click-only rows are stored only in this binding.
        llClearCacheView = Utils.findRequiredView(source, R.id.llClearCache, "method 'bindClickEvent'");
        llClearCacheView.setOnClickListener(new SettingsClearCacheClickListener(this, target));

        llAboutUsView = Utils.findRequiredView(source, R.id.llAboutUs, "method 'bindClickEvent'");
        llAboutUsView.setOnClickListener(new SettingsAboutUsClickListener(this, target));

        llCheckUpgradeView = Utils.findRequiredView(source, R.id.llCheckUpgrade, "method 'bindClickEvent'");
        // CheckUpgradeClickListener and the listeners below hold this binding and the activity,
        // and forward clicks to bindClickEvent.
        llCheckUpgradeView.setOnClickListener(new CheckUpgradeClickListener(this, target));

        llAppScoreView = Utils.findRequiredView(source, R.id.llAppScore, "method 'bindClickEvent'");
        llAppScoreView.setOnClickListener(new AppScoreClickListener(this, target));

        llPrivacyPolicyView = Utils.findRequiredView(source, R.id.llPrivacyPolicy, "method 'bindClickEvent'");
        llPrivacyPolicyView.setOnClickListener(new PrivacyPolicyClickListener(this, target));

        llServiceAgreementView = Utils.findRequiredView(source, R.id.llServiceAgreement, "method 'bindClickEvent'");
        llServiceAgreementView.setOnClickListener(new ServiceAgreementClickListener(this, target));

        llFontSizeView = Utils.findRequiredView(source, R.id.llFontSize, "method 'bindClickEvent'");
        llFontSizeView.setOnClickListener(new FontSizeClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind after target has been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Activity fields are set to null so the activity no longer holds these views.
        target.tvCacheSize = null;
        target.tvCurrentVersion = null;
        target.tvExitLogin = null;
        target.llAccountManager = null;
        target.dividerAccountManager = null;
        target.tvFontSize = null;
        target.svNightMode = null;
        // Removing the listeners stops the views from keeping listener objects that reference this
        // binding and the activity.
        tvExitLoginView.setOnClickListener(null);
        tvExitLoginView = null;

        llAccountManagerView.setOnClickListener(null);
        llAccountManagerView = null;

        llClearCacheView.setOnClickListener(null);
        llClearCacheView = null;

        llAboutUsView.setOnClickListener(null);
        llAboutUsView = null;

        llCheckUpgradeView.setOnClickListener(null);
        llCheckUpgradeView = null;

        llAppScoreView.setOnClickListener(null);
        llAppScoreView = null;

        llPrivacyPolicyView.setOnClickListener(null);
        llPrivacyPolicyView = null;

        llServiceAgreementView.setOnClickListener(null);
        llServiceAgreementView = null;

        llFontSizeView.setOnClickListener(null);
        llFontSizeView = null;

        // Cleared last, which arms the guard at the top of unbind.
        this.target = null;
    }
}
