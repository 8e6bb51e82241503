/*
 * Forwards a debounced click from the bound view to AccountManagerActivity.onViewClicked, which
 * gets the clicked view itself and so can tell sources apart by id.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManagerBackClickListener extends DebouncingOnClickListener {
  final AccountManagerActivity_ViewBinding binding;

  final AccountManagerActivity activity;

  AccountManagerBackClickListener(AccountManagerActivity_ViewBinding binding,
      AccountManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
