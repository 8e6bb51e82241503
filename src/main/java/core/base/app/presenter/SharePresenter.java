/*
 * Opens a comment dialog for one video, and on submit sends the text through the API client. A
 * successful reply closes the dialog, and a toast shows the server's message or the error's
 * message. Opening the dialog again first dismisses any one still shown, so this presenter holds
 * one dialog at a time.
 */
package core.base.app.presenter;

import android.app.Activity;
import app.api.ApiClient;
import app.api.ApiErrors;
import app.api.ApiHelper;
import app.common.RxSchedulers;
import app.ui.dialog.ToastUtils;

import com.sellano.cfw.bean.EmptyRespData;
import com.sellano.cfw.bean.req.LookCommentReq;
import com.sellano.cfw.view.LookCommentDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Comment panel of the Look player: shows the comment input for a video and posts what the user
 * writes.
 */
public class SharePresenter {
    /**
     * Used only for the toasts; the dialog is built on the activity passed to showComment.
     */
    private final Activity activity;
    private LookCommentDialog dialog;

    public SharePresenter(Activity activity) {
        this.activity = activity;
    }

    public void showComment(Activity activity, final String videoId) {
        // Dismisses a previous dialog before replacing the reference, so no open dialog is lost
        // track of.
        hide();
        dialog = new LookCommentDialog(activity, new LookCommentDialog.LookCommentCallback() {
            @Override
            public void onSubmit(String content) {
                // The video id is captured when the dialog opens, so each submit goes to the video
                // it was opened for.
                postComment(videoId, content);
            }
        });
        dialog.show();
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    void postComment(String videoId, String content) {
        ApiClient.getService().postVideoComment(new LookCommentReq(videoId, content))
                .compose(RxSchedulers.<EmptyRespData>ioToMain())
                .subscribe(new Observer<EmptyRespData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EmptyRespData data) {
                        // The panel stays open after a rejected comment, so the text can be sent again.
                        if (ApiHelper.isSuccess(data)) {
                            hide();
                        }
                        // Shown whether or not the server accepted the comment, with the text the
                        // reply carries.
                        ToastUtils.showShortToast(activity, data.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse failures are turned into a message by ApiErrors, and
                        // the dialog stays open.
                        ToastUtils.showShortToast(activity, ApiErrors.fromThrowable(e).message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
