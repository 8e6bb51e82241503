/*
 * Activity-bound response observer: the subscription joins the activity's disposables, successful
 * responses reach onSuccess, and failed ones are turned into an ErrorInfo and shown as a toast in
 * the activity.
 */
package app.net.callback;

import app.api.ApiErrors;
import app.ui.dialog.ToastUtils;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import io.reactivex.disposables.Disposable;

public abstract class ApiObserver<T extends RespData> extends LoadingObserver<T> {

    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo error) {
        showError(error);
        return false;
    }

    /**
     * Ignores onFailure's result and returns false, so onNext still calls onFinished(true) after a
     * server-side failure.
     */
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

    @Override
    protected boolean handle(T data) {
        if (isSuccess(data)) {
            return onSuccess(data);
        } else {
            return failWith(data);
        }
    }

    protected void showError(ApiErrors.ErrorInfo error) {
        ToastUtils.showMessageToast(activity(), error.message);
    }

    public abstract BaseActivity activity();

    public abstract boolean onSuccess(T data);
}
