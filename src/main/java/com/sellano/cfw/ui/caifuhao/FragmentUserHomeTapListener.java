/*
 * Click handler bound to a fragment that opens UserHomeActivity for one fixed user; the context is
 * taken from the fragment at click time.
 */
package com.sellano.cfw.ui.caifuhao;

import android.support.v4.app.Fragment;
import android.view.View;

import com.sellano.cfw.ui.index.activity.UserHomeActivity;

final class FragmentUserHomeTapListener implements View.OnClickListener {

    final Fragment fragment;
    final String userId;
    final String userName;

    FragmentUserHomeTapListener(Fragment fragment, String userId, String userName) {
        this.fragment = fragment;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public void onClick(View v) {
        UserHomeActivity.start(fragment.getContext(), userId, userName);
    }
}
