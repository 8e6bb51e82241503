/*
 * Fragment-bound counterpart of ApiObserver: activity() returns a BaseRxFragment that owns the
 * subscription, success goes to onSuccess, and failures become a toast on the fragment's context.
 */
package app.net.callback;

import app.api.ApiErrors;
import app.ui.dialog.ToastUtils;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseRxFragment;

import io.reactivex.disposables.Disposable;

public abstract class ContextRespObserver<T extends RespData> extends LoadingObserver<T> {

    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo error) {
        showError(error);
        return false;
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
     * A response that fails isSuccess is turned into an ErrorInfo and toasted. handle then returns
     * false, which LoadingObserver turns into onFinished(true).
     */
    @Override
    protected boolean handle(T data) {
        if (isSuccess(data)) {
            return onSuccess(data);
        } else {
            return failWith(data);
        }
    }

    protected void showError(ApiErrors.ErrorInfo error) {
        ToastUtils.showMessageToast(activity().getContext(), error.message);
    }

    public abstract BaseRxFragment activity();

    public abstract boolean onSuccess(T data);
}
