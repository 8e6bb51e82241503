package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes debounced clicks on its view to AccountWriteOffMakeVerify.onViewClicked, the handler that
 * it shares with the confirm listener.
 */
class AccountWriteOffMakeVerifyGetCaptchaClickListener extends DebouncingOnClickListener {

    final AccountWriteOffMakeVerify_ViewBinding binding;
    final AccountWriteOffMakeVerify verify;

    AccountWriteOffMakeVerifyGetCaptchaClickListener(
            AccountWriteOffMakeVerify_ViewBinding binding,
            AccountWriteOffMakeVerify verify) {
        this.binding = binding;
        this.verify = verify;
    }

    @Override
    public void doClick(View view) {
        // A fast double tap reaches verify only once, because the debouncing base holds a shared
        // enable flag.
        verify.onViewClicked(view);
    }
}
