/*
 * Fragment base that adds toast helpers and one reusable loading dialog on top of BaseRxFragment's
 * view binding and subscription handling. showLoading builds the dialog on first use and then
 * reuses the same instance, swapping in a new cancel listener on each call. dismissLoading and
 * onDestroyView hide that dialog when it is showing.
 */
package com.sellano.cfw.ui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import app.ui.dialog.DialogFactory;
import app.ui.dialog.ToastUtils;
import io.reactivex.disposables.Disposable;

public abstract class BaseLoadingFragment extends BaseRxFragment {
  private Dialog loadingDialog;

  public void showToast(String content) {
    // Null or empty text is dropped, so a blank toast never appears.
    if (!TextUtils.isEmpty(content)) {
      ToastUtils.showMessageToast(getContext(), content);
    }
  }

  public void showToast(int resId) {
    // Fragment.getString needs the fragment attached, because it reads the host's resources.
    String content = getString(resId);
    showToast(content);
  }

  /**
   * 是否未注销
   */
  protected boolean isNotDisposed(Disposable d) {
    return d != null && !d.isDisposed();
  }

  protected void showLoading(DialogInterface.OnCancelListener listener) {
    // A detached fragment has no activity window to show the dialog in, so the call does nothing.
    if (getActivity() != null) {
      if (loadingDialog == null) {
        loadingDialog = DialogFactory.showLoadingDialog(getActivity());
      }
      // The listener is replaced on every call, so only the most recent caller hears a cancel.
      loadingDialog.setOnCancelListener(listener);
      if (!loadingDialog.isShowing()) loadingDialog.show();
    }
  }

  protected void dismissDialog(Dialog dialog) {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  public void dismissLoading() {
    dismissDialog(loadingDialog);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // The dialog is dismissed so it does not outlive the view, but the instance is kept for the
    // next showLoading.
    dismissDialog(loadingDialog);
  }
}
