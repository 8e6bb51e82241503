/*
 * Debounced click listener for the register screen's privacy-policy link. It forwards the clicked
 * view to RegisterActivity.bindClickEvent, which opens the policy page for that view id.
 */
package com.sellano.cfw.ui.auth.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyPolicyClickListener extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;

  final RegisterActivity activity;

  PrivacyPolicyClickListener(RegisterActivity_ViewBinding registerActivity_ViewBinding, RegisterActivity registerActivity) {
    binding = registerActivity_ViewBinding;
    activity = registerActivity;
  }

  @Override
  public void doClick(View p0) {
    activity.bindClickEvent(p0);
  }
}
