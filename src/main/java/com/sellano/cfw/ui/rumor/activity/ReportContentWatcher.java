/*
 * Acts only after each edit is complete, refreshing the counter and then the commit button from
 * the finished text.
 */
package com.sellano.cfw.ui.rumor.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.sellano.acfw.R;

/**
 * Keeps the character count of the report content current and re-checks the commit button.
 */
class ReportContentWatcher implements TextWatcher {
    final RumorReportActivity activity;

    ReportContentWatcher(RumorReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Fills the format with the current length and the activity's maxContentLength, e.g. 37
        // and 200; length counts Java chars, so one emoji may count as two.
        activity.tvReportCount.setText(activity.getString(R.string.text_fractional_number_format,
                editable.length(), activity.maxContentLength));
        activity.updateCommitState();
    }
}
