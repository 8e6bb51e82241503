/*
 * A web fragment built on X5WebViewFragment whose newInstance stores the page data under the
 * "page_data" argument, and which sends any URL routed to openUrlAsNews to H5GoldActivity instead.
 */
package com.sellano.cfw.ui.common.fragment;

import android.os.Bundle;

import com.sellano.cfw.bean.local.H5PageBean;
import com.sellano.cfw.ui.common.activity.H5GoldActivity;

public class GoldWebFragment extends X5WebViewFragment {
    public static GoldWebFragment newInstance(H5PageBean pageData) {
        GoldWebFragment fragment = new GoldWebFragment();
        Bundle args = new Bundle();
        args.putParcelable("page_data", pageData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void openUrlAsNews(String url) {
        // Skipped while the fragment is detached, because starting the activity needs a Context.
        if (getContext() != null) {
            H5GoldActivity.startWithUrl(getContext(), null, null, url);
        }
    }
}
