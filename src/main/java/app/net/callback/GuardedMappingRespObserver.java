/*
 * Fragment-bound observer that converts successful responses with mapData and delivers the result
 * to onMapped; failures become an ErrorInfo and a toast on the fragment's context.
 */
package app.net.callback;

import android.text.TextUtils;

import app.api.ApiErrors;
import app.ui.dialog.ToastUtils;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseRxFragment;

import io.reactivex.disposables.Disposable;

public abstract class GuardedMappingRespObserver<T extends RespData, K> extends LoadingObserver<T> {

    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo error) {
        showError(error);
        return false;
    }

    @Override
    protected boolean handle(T data) {
        if (isSuccess(data)) {
            // An exception in mapData or onMapped is caught by LoadingObserver.onNext and reported
            // as a code -5 error.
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

    protected void showError(ApiErrors.ErrorInfo error) {
        // An error with an empty or null message shows no toast; onFailure still returns false.
        if (!TextUtils.isEmpty(error.message)) {
            ToastUtils.showMessageToast(activity().getContext(), error.message);
        }
    }

    public abstract BaseRxFragment activity();

    public abstract K mapData(T data);

    public abstract boolean onMapped(K data);
}
