/*
 * Passes a debounced click on to AccountManagerActivity.onViewClicked with the clicked view, so
 * one activity method can serve several views by checking the id.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManagerSettingClickListener extends DebouncingOnClickListener {
  final AccountManagerActivity_ViewBinding binding;

  final AccountManagerActivity activity;

  AccountManagerSettingClickListener(AccountManagerActivity_ViewBinding binding,
      AccountManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
