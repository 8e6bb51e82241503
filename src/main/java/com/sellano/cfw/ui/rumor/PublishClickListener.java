/*
 * When the header's publish button is tapped, opens a titled web page for publishing, but only
 * while the fragment still has a context.
 */
package com.sellano.cfw.ui.rumor;

import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.common.activity.H5X5Activity;

class PublishClickListener implements View.OnClickListener {
    final MainRumorFragment fragment;

    PublishClickListener(MainRumorFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        if(fragment.getContext()!=null){

            H5X5Activity.startWithTitle(fragment.getContext(), fragment.getString(R.string.text_publish_easy), "https://irnews.example/mobile/apply.html");

        }
    }
}
