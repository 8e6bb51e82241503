/*
 * Base Observer for API calls. onSubscribe stores the Disposable and hands it to track, onNext
 * passes each item to handle, and onComplete and onError dispose the stored subscription.
 * Subclasses signal through return values: a false from handle triggers onFinished(true), and a
 * false from onFailure triggers onFinished(false).
 */
package app.net.callback;

import app.api.ApiErrors;
import app.api.ApiHelper;

import com.sellano.cfw.bean.RespData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class LoadingObserver<T> implements Observer<T> {

    private Disposable d;

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
        track(this.d);
    }

    @Override
    public void onComplete() {
        // d stays null if onSubscribe never ran, which is why it is checked.
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }

        if (!onFailure(ApiErrors.fromThrowable(e))) {
            onFinished(false);
        }
    }

    @Override
    public void onNext(T t) {
        // Exceptions from handle, or from subclass callbacks it calls, do not reach RxJava; they
        // are turned into an onFailure call instead.
        try {
            if (!handle(t)) {
                onFinished(true);
            }
        } catch (Exception ex) {
            // local error code for a failure while handling the response
            ApiErrors.ErrorInfo error = new ApiErrors.ErrorInfo();
            error.setCodeMessageCause(-5, ApiErrors.processErrorMsg, ex);

            if (!onFailure(error)) {
                onFinished(false);
            }
        }
    }

    protected abstract void track(Disposable d);

    protected abstract boolean handle(T data) throws Exception;

    protected <K extends RespData> boolean isSuccess(K data) {
        return ApiHelper.isSuccess(data);
    }

    protected void onFinished(boolean success) {

    }

    protected boolean onFailure(ApiErrors.ErrorInfo error) {
        return false;
    }
}
