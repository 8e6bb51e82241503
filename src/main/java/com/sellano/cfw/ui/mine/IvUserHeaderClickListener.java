/*
 * Forwards each debounced click on the avatar image to MainMineFragment.bindClickEvent. That
 * method opens profile editing when the user is logged in and the login screen otherwise.
 */
package com.sellano.cfw.ui.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvUserHeaderClickListener extends DebouncingOnClickListener {
  final MainMineFragment_ViewBinding binding;

  final MainMineFragment fragment;

  IvUserHeaderClickListener(MainMineFragment_ViewBinding binding,
      MainMineFragment fragment) {   this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    this.fragment.bindClickEvent(p0);
  }
}
