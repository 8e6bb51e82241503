/*
 * Hosts one IndexVideoFragment under a title bar, taking the title from the "page_title" extra and
 * the fragment's type from "page_type". initData reuses a fragment the manager has already
 * restored into the container, and otherwise creates one and commits it synchronously. onPause and
 * onResume then pass the activity's visibility to that fragment through setUserVisibleHint.
 */
package com.sellano.cfw.ui.index.activity;

import android.os.Bundle;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.base.BaseWithTitleActivity;
import com.sellano.cfw.ui.common.fragment.IndexVideoFragment;

public class IndexVideoListActivity extends BaseWithTitleActivity {
    private IndexVideoFragment videoListFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_video_list;
    }

    @Override
    protected String getPageTitle() {
        return getIntent().getStringExtra("page_title");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        android.support.v4.app.Fragment existing = getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
        // After recreation the fragment manager has already restored the old fragment into the
        // container, and adding a new one would stack a second copy on top.
        if (existing instanceof IndexVideoFragment) {
            videoListFragment = (IndexVideoFragment) existing;
            return;
        }
        videoListFragment = IndexVideoFragment.newInstance(getIntent().getStringExtra("page_type"));
        android.support.v4.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.flFragmentContainer, videoListFragment);
        // commitNow attaches the fragment before initData returns, so videoListFragment is live by
        // the time onResume forwards visibility.
        fragmentTransaction.commitNow();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoListFragment != null) {
            videoListFragment.setUserVisibleHint(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoListFragment != null) {
            videoListFragment.setUserVisibleHint(true);
        }
    }
}
