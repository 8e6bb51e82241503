/*
 * Handles taps on the "more" text or arrow in a rumor list section and opens the full list for
 * that section's API type and title.
 */
package com.sellano.cfw.ui.rumor;

import android.text.TextUtils;
import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.pack.RumorClarifyPack;
import com.sellano.cfw.ui.rumor.activity.ActivityRumorListMore;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MainRumorFragment fragment;

    ItemChildClickListener(MainRumorFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        if (view.getId() == R.id.tvRecommendMore || view.getId() == R.id.ivRecommendMore) {
            // A null item, a fragment with no context or an empty API type leaves the tap with no
            // effect.
            RumorClarifyPack clarifyPack= (RumorClarifyPack)fragment.rumorAdapter.getItem(position);
            if (clarifyPack != null&&fragment.getContext()!=null&&!TextUtils.isEmpty(clarifyPack.getApiType())) {
                ActivityRumorListMore.start(fragment.getContext(), clarifyPack.getApiType(),clarifyPack.getTitle());
            }
        }
    }
}
