/*
 * Limits the shared-element transition to the video player at the playing position, keyed by that
 * item's id. It runs on enter and return, and it is only installed when the activity supports
 * transitions.
 */
package com.sellano.cfw.ui.look.activity;

import android.support.v4.app.SharedElementCallback;
import android.text.TextUtils;
import android.view.View;

import app.ui.RecyclerViewHelper;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.TabDataBean;

import java.util.List;
import java.util.Map;

class PlayTransitionCallback extends SharedElementCallback {
    final LookPlayActivity activity;

    PlayTransitionCallback(LookPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        super.onMapSharedElements(names, sharedElements);
        //只映射当前播放位置的视频
        sharedElements.clear();
        // Clearing the default mappings ensures that only one view can take part.
        names.clear();
        View view = RecyclerViewHelper.findChildView(activity.getRecyclerView(), activity.playPosition, R.id.videoPlayer);
        // If the playing page is not laid out, or its item has no id, both collections stay empty
        // and no shared element is animated.
        if (view != null) {
            TabDataBean bean = activity.adapter.getItem(activity.playPosition);
            if (bean != null && !TextUtils.isEmpty(bean.getId())) {
                sharedElements.put(bean.getId(), view);
            }
        }
    }
}
