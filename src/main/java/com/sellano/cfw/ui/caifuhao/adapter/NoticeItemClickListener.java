/*
 * Opens UserHomeActivity for the account tapped in a notice strip. The tapped position indexes the
 * pack's notice data_list, which the strip's children were built from in order. The follow type
 * comes from the outer adapter.
 */
package com.sellano.cfw.ui.caifuhao.adapter;

import android.view.View;

import com.sellano.cfw.bean.cfh.CaifuHaoPack;
import com.sellano.cfw.ui.index.activity.UserHomeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class NoticeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final AdapterCFHMain main;
    final CaifuHaoPack pack;
    NoticeItemClickListener(AdapterCFHMain main, CaifuHaoPack pack) {
        this.main = main;
        this.pack = pack;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserHomeActivity.start(main.getAdapterContext(), pack.getAccoun_notice().getData_list().get(position).getAccount_id(), main.getFollowType());
    }
}
