/*
 * Receives the logged-in user's followed list and places it as a type 1 head pack at the front of
 * the feed, whether the list chain has finished or not.
 */
package com.sellano.cfw.ui.caifuhao.feed;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.cfh.CFHMediaAuthList;
import com.sellano.cfw.bean.cfh.CaifuHaoPack;
import com.sellano.cfw.ui.base.BaseRxFragment;

import app.net.callback.ContextRespObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class MediaAuthHeadObserver extends ContextRespObserver<RespData<CFHMediaAuthList>> {
    final CaifuHaoFragment fragment;

    MediaAuthHeadObserver(CaifuHaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BaseRxFragment activity() {
        return fragment;
    }

    @Override
    protected void track(Disposable disposable) {
        // Saved so that loadData sees a pending head request and does not start another.
        fragment.recommendDisposable = disposable;
        super.track(disposable);
    }

    @Override
    public boolean onSuccess(RespData<CFHMediaAuthList> data) {
        // A null, missing or empty followed list adds no head.
        if (data.getData() != null && data.getData().getData_list() != null
                && data.getData().getData_list().size() > 0) {
            // When the list chain has already ended, PackListObserver's setNewData ran without the
            // head, so the head is also inserted at adapter position 0. Otherwise the head reaches
            // the screen when PackListObserver copies packs.
            synchronized (fragment.packs) {
                // Copying, clearing and re-adding the list keeps the head ahead of any type 2 pack
                // that MediaAuthToSearchMapper already added.
                if (fragment.packs.size() > 0) {
                    // keep this pack at the head of the list
                    List<CaifuHaoPack> list_type = new ArrayList<>();
                    list_type.addAll(fragment.packs);
                    fragment.packs.clear();
                    fragment.packs.add(new CaifuHaoPack(1, data.getData()));
                    fragment.packs.addAll(list_type);
                } else {
                    fragment.packs.add(new CaifuHaoPack(1, data.getData()));
                }
                // The list chain may have shown the feed already; the head joins it there.
                if (fragment.listDisposable.isDisposed()) fragment.adapter.addData(0, fragment.packs.get(0));
            }
        }
        return false;
    }
}
