/*
 * Receives the video detail response requested by loadVideoDetail for one adapter position, noting
 * whether the request came from a refresh. When the adapter is still empty, it switches between
 * the loading spinner, the retry panel and the list. On success it merges the detail into
 * LookPlayManager and the page's UI. It ends the refresh indicator only for refresh-started
 * requests.
 */
package com.sellano.cfw.ui.look.activity;

import android.text.TextUtils;
import android.view.View;

import app.api.ApiErrors.ErrorInfo;
import app.net.callback.ApiObserver;
import core.base.app.util.LookPlayManager;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.LookVideoBean;
import com.sellano.cfw.bean.resp.VideoDetailResp;
import com.sellano.cfw.ui.base.BaseActivity;

class LoadVideoDetailCallback extends ApiObserver<RespData<VideoDetailResp>> {
    final LookPlayActivity activity;
    final int position;
    final boolean refreshFlag;

    LoadVideoDetailCallback(LookPlayActivity activity, int position, boolean refresh) {
        this.activity = activity;
        this.position = position;
        this.refreshFlag = refresh;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        super.onSubscribe(d);
    }

    @Override
    public boolean onSuccess(RespData<VideoDetailResp> resp) {
        // Only the first successful load, made while the list is empty and the spinner is showing,
        // swaps the spinner out for the list.
        if (activity.adapter.getData().size() == 0 && activity.pbLoading.getVisibility() == View.VISIBLE) {
            activity.llRetry.setVisibility(View.GONE);
            activity.pbLoading.setVisibility(View.GONE);
            activity.getRefreshLayout().setVisibility(View.VISIBLE);
        }
        if (resp.getData() != null) {
            // The screen was opened by data id and this detail belongs to that first item. So the
            // manager's current item is updated and the adapter is reset from the manager's list.
            // The page is set back to 0 and the next page of the same category is requested, still
            // through loadData's in-flight guard.
            if (position == 0 && !TextUtils.isEmpty(LookPlayManager.getInstance().getDataId()) && (LookPlayManager.getInstance().getDataId().equals(resp.getData().getId()))) {
                //更新第一条数据
                LookPlayManager.getInstance().updateItem(LookPlayManager.getInstance().getCurrent(), resp.getData());
                activity.adapter.setNewData(LookPlayManager.getInstance().getList());
                activity.setCurrentPage(0);
                activity.loadData(false);
            } else {
                // Any other position only updates the stored bean and redraws its collect button
                // from the bean's like status. A position no longer in the adapter is ignored.
                LookVideoBean bean = activity.adapter.getItem(position);
                if (bean != null) {
                    LookPlayManager.getInstance().updateItem(bean, resp.getData());
                    activity.updateCollectState(position, bean.isLike_status());
                }
            }
        }
        return false;
    }

    @Override
    protected boolean onFailure(ErrorInfo error) {
        // With nothing to show, a failure replaces the spinner with the retry panel. The list is
        // made INVISIBLE rather than GONE, so it keeps its layout.
        if (activity.adapter.getData().size() == 0) {
            activity.pbLoading.setVisibility(View.GONE);
            activity.getRefreshLayout().setVisibility(View.INVISIBLE);
            activity.llRetry.setVisibility(View.VISIBLE);
        }
        return super.onFailure(error);
    }

    @Override
    protected void showError(ErrorInfo error) {
        // Errors are shown only while the list is empty. Once videos are showing, a failed detail
        // fetch stays silent.
        if (activity.adapter.getData().size() == 0) {
            super.showError(error);
        }
    }

    @Override
    protected void onFinished(boolean success) {
        super.onFinished(success);
        // Only refresh-started requests stop the refresh indicator. The initial load and retry
        // requests pass refresh as false.
        if (refreshFlag) {
            activity.getRefreshLayout().setRefreshing(false);
        }
    }
}
