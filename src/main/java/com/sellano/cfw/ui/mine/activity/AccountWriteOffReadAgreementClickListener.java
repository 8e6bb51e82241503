/*
 * Routes debounced clicks on its view to AccountWriteOffActivity.onViewClicked, the handler that
 * it shares with the agreement and button listeners.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountWriteOffReadAgreementClickListener extends DebouncingOnClickListener {

    final AccountWriteOffActivity_ViewBinding binding;
    final AccountWriteOffActivity activity;

    AccountWriteOffReadAgreementClickListener(
            AccountWriteOffActivity_ViewBinding binding,
            AccountWriteOffActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only when ButterKnife's shared flag allows it, and passes the clicked view as it
        // is.
        activity.onViewClicked(view);
    }
}
