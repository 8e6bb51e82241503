/*
 * Link span for the service agreement inside the privacy confirm dialog's text. Clicking it opens
 * H5X5Activity with the service agreement title and Urls.termsUrl.
 */
package com.sellano.cfw.ui.main.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.api.Urls;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.common.activity.H5X5Activity;

class ServiceAgreementSpanAlt extends ClickableSpan {

    final WelcomeActivity activity;

    ServiceAgreementSpanAlt(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Keeps the theme's link colour but turns off the underline that ClickableSpan draws by
        // default.
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }


    @Override
    public void onClick(View widget) {
        H5X5Activity.startWithTitle(activity, activity.getString(R.string.text_service_agreement), Urls.termsUrl);
    }
}
