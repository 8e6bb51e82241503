/*
 * Opens UserHomeActivity for the account tapped in a logged-in account strip. The tapped position
 * indexes the pack's login data_list, which the strip's children were built from in order. The
 * follow type comes from the outer adapter.
 */
package com.sellano.cfw.ui.caifuhao.adapter;

import android.view.View;

import com.sellano.cfw.bean.cfh.CaifuHaoPack;
import com.sellano.cfw.ui.index.activity.UserHomeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class LoginItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final AdapterCFHMain main;
    final CaifuHaoPack pack;
    LoginItemClickListener(AdapterCFHMain main, CaifuHaoPack pack) {
        this.main = main;
        this.pack = pack;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserHomeActivity.start(main.getAdapterContext(), pack.getAccounts_login().getData_list().get(position).getAccount_id(), main.getFollowType());
    }
}
