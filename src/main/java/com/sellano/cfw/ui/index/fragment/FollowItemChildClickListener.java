/*
 * Handles taps on child views inside IndexSearchFragment's result list. For the follow icon, it
 * fetches the row's NewsMultipleDataPack and hands a SearchFollowClickRunnable to
 * UserSession.runIfLoggedIn, so the follow request only goes out through that login gate.
 */
package com.sellano.cfw.ui.index.fragment;

import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.common.UserSession;

class FollowItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final  IndexSearchFragment fragment;

    FollowItemChildClickListener(IndexSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        NewsMultipleDataPack pack = fragment.adapter.getItem(position);
        // The row is read from the fragment's own adapter, not the adapter argument. Rows without
        // a data bean, or a fragment with no context, are ignored.
        if(pack==null || pack.getDataBean() == null || fragment.getContext()==null)
            return;
        switch (view.getId()){
            case R.id.ivFollow:
                //关注
                UserSession.runIfLoggedIn(fragment.getActivity(),new SearchFollowClickRunnable(this,position,pack));
                break;
        }


    }

}
