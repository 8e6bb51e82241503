package com.sellano.cfw.ui.rumor.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The contact is one of the commit conditions, so every change re-checks the commit button.
 */
class ReportContactWatcher implements TextWatcher {
    final RumorReportActivity activity;

    ReportContactWatcher(RumorReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    /**
     * Nothing is done mid-change; the text is only final in afterTextChanged.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This also runs when the field is cleared, so an emptied contact is re-checked too.
        activity.updateCommitState();
    }
}
