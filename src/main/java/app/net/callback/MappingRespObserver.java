/*
 * Activity-bound counterpart of GuardedMappingRespObserver: success data is mapped with mapData
 * and passed to onMapped, the subscription joins the activity's disposables, and failures are
 * toasted in the activity.
 */
package app.net.callback;

import app.api.ApiErrors;
import app.ui.dialog.ToastUtils;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import io.reactivex.disposables.Disposable;

public abstract class MappingRespObserver<T extends RespData, K> extends LoadingObserver<T> {

    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo error) {
        showError(error);
        return false;
    }

    @Override
    protected boolean handle(T data) {
        if (isSuccess(data)) {
            // A mapData exception is reported by LoadingObserver as a code -5 failure.
            return onMapped(mapData(data));
        } else {
            return failWith(data);
        }
    }

    protected boolean failWith(T data) {
        ApiErrors.ErrorInfo error = new ApiErrors.ErrorInfo();
        error.fromRespData(data);
        onFailure(error);
        return false;
    }

    @Override
    protected void track(Disposable d) {
        activity().addDisposable(d);
    }

    /**
     * Unlike the fragment variant, showMessageToast is called even when the message is empty or
     * null.
     */
    protected void showError(ApiErrors.ErrorInfo error) {
        ToastUtils.showMessageToast(activity(), error.message);
    }

    public abstract BaseActivity activity();

    public abstract K mapData(T data);

    public abstract boolean onMapped(K data);
}
