/*
 * Final step of CaifuHaoFragment's refresh chain. It receives the recommendations and puts the
 * full feed on screen. It also records the chain's Disposable so loadData can tell that a refresh
 * is running.
 */
package com.sellano.cfw.ui.caifuhao.feed;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.cfh.CFHMediaAuthList;
import com.sellano.cfw.bean.cfh.CaifuHaoPack;
import com.sellano.cfw.ui.base.BaseRxFragment;

import app.net.callback.ContextRespObserver;
import app.ui.RecyclerViewHelper;
import io.reactivex.disposables.Disposable;

class PackListObserver extends ContextRespObserver<RespData<CFHMediaAuthList>> {
    final CaifuHaoFragment fragment;

    PackListObserver(CaifuHaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BaseRxFragment activity() {
        return fragment;
    }

    @Override
    protected void track(Disposable disposable) {
        // listDisposable also tells MediaAuthHeadObserver whether it must insert the head into the
        // adapter itself.
        fragment.listDisposable = disposable;
        super.track(disposable);
    }

    @Override
    public boolean onSuccess(RespData<CFHMediaAuthList> data) {
        // A null, missing or empty recommendation list leaves no middle pack.
        CaifuHaoPack middlePack = null;
        if (data.getData() != null && data.getData().getData_list() != null && data.getData().getData_list().size() > 0) {
            middlePack = new CaifuHaoPack(4);
            middlePack.setList_recommand(data.getData());
        }
        synchronized (fragment.packs) {
            // packs already holds any head (type 1) that has arrived and the located accounts
            // (type 2). The order becomes 1, 2, the top 3s, the 4, then the bottom 6s. For
            // example, 10 search items plus recommendations give 1, 2, three 3s, one 4 and seven
            // 6s.
            fragment.packs.addAll(fragment.topPacks);
            if (middlePack != null) fragment.packs.add(middlePack);
            fragment.packs.addAll(fragment.bottomPacks);
            fragment.displayedPacks.clear();
            // The adapter gets displayedPacks, a separate list, so later changes to packs do not
            // change it directly.
            fragment.displayedPacks.addAll(fragment.packs);
            fragment.adapter.setNewData(fragment.displayedPacks);
            fragment.setEmptyView();

            // Seven bottom packs means the 10-item search page was full (3 top plus 7); fewer
            // means a short page. The two calls differ only in their third argument.
            if (fragment.bottomPacks.size() >= 7) {
                RecyclerViewHelper.finishLoading(fragment.getRefreshLayout(), fragment.adapter, false, false);
            } else {
                RecyclerViewHelper.finishLoading(fragment.getRefreshLayout(), fragment.adapter, true, false);
            }
        }
        return true;
    }

    @Override
    protected void onFinished(boolean hasData) {
        super.onFinished(hasData);
        // Calls the same helper with the third argument false and the fourth true only when no
        // data came.
        RecyclerViewHelper.finishLoading(fragment.getRefreshLayout(), fragment.adapter, false, !hasData);
    }
}
