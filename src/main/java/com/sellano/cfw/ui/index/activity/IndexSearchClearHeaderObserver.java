/*
 * Removes search-history rows from IndexSearchActivity's list once the server confirms the delete.
 * It edits the adapter's data in place and then refreshes the whole list. The subscription is
 * stored in the activity's tabInfoDisposable field.
 */
package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.IndexKeywordSearchPack;
import com.sellano.cfw.ui.base.BaseActivity;

import java.util.List;

import app.net.callback.ApiObserver;
import io.reactivex.disposables.Disposable;

//删除查询历史
class IndexSearchClearHeaderObserver extends ApiObserver<RespData> {

    final IndexSearchActivity activity;

    IndexSearchClearHeaderObserver(IndexSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);
        this.activity.tabInfoDisposable = disposable;
    }

    @Override
    public boolean onSuccess(RespData data) {
        List<IndexKeywordSearchPack> items = this.activity.searchAdapter.getData();
        // The loop walks backwards. Once the last type-0 item is found, that item and every item
        // before it are removed. For example, types [0,0,1,1] become [1,1]. Removing while
        // counting down leaves the lower indices valid.
        int index = -1;
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getItemType() == 0) {
                index = i;
            }
            if (index >= 0) {
                items.remove(i);
            }
        }
        // The whole list is redrawn because several rows may have been removed.
        this.activity.searchAdapter.notifyDataSetChanged();
        return false;
    }
}
