/*
 * Opens the report screen when the header's report button is tapped; does nothing once the
 * fragment has no context, as when it is detached.
 */
package com.sellano.cfw.ui.rumor;

import android.view.View;

import com.sellano.cfw.ui.rumor.activity.RumorReportActivity;

class ReportClickListener implements View.OnClickListener {
    final MainRumorFragment fragment;

    ReportClickListener(MainRumorFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //我要举报
        if(fragment.getContext()!=null) {
            RumorReportActivity.start(fragment.getContext());
        }

    }
}
