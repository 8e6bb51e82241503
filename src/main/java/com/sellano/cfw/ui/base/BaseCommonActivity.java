/*
 * Extends the activity base with toasts, a reusable loading dialog, a confirm dialog and
 * status-bar styling. onCreate applies the light status bar before the base init chain sets the
 * layout. Afterwards it marks the layout's root view to fit system windows. The loading dialog is
 * built once and reused. Both dialogs are dismissed in onDestroy before the base class unbinds
 * views and clears subscriptions.
 */
package com.sellano.cfw.ui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sellano.acfw.R;

import app.ui.dialog.DialogFactory;
import app.ui.dialog.ToastUtils;
import io.reactivex.disposables.Disposable;

/**
 * Base Activity,包括Toast及各种Dialog的支持
 */

public abstract class BaseCommonActivity extends BaseActivity {
    /**
     * Built by DialogFactory on the first showLoadingDialog call and reused on later calls.
     */
    private Dialog loadingDialog;//请求数据时的Dialog
    /**
     * Holds only the dialog from the latest showConfirmDialog call, so onDestroy dismisses just
     * that one.
     */
    public Dialog confirmDialog;


    /**
     * Toast提示
     *
     * @param resId 提示文本的资源id
     */
    public void showToastRes(int resId) {
        showToast(getString(resId));
    }

    /**
     * Toast提示
     *
     * @param message 提示文本
     */
    public void showToast(String message) {
        // TextUtils.isEmpty is true for both null and "", so neither shows a toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showMessageToast(this, message);
        }
    }


    /**
     * 该订阅没有被释放
     */
    public boolean isNotDisposed(Disposable disposable) {
        return disposable != null && !disposable.isDisposed();
    }


    /**
     * 当没有使用statusbar的实现 方式时，指定windowsFilter
     */
    protected void fitSystemWindows() {
        // android.R.id.content is the frame that holds the layout passed to setContentView, so
        // child 0 is that layout's root; it is null if no layout has been set.
        ViewGroup group = (ViewGroup) findViewById(android.R.id.content);
        View child = group.getChildAt(0);
        if ((null != child) && !child.getFitsSystemWindows()) {
            child.setFitsSystemWindows(true);
        }
    }

    /**
     * 关闭Loading Dialog
     */
    public void dismissLoading() {
        dismissDialog(loadingDialog);
    }


    /**
     * 设置状态栏为亮色
     */
    protected void setLightStatusBar() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
        // default bar; LAYOUT_FULLSCREEN lets content draw behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 设置状态栏透明
     */
    protected void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // setStatusBarColor has an effect only when FLAG_TRANSLUCENT_STATUS is off and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is on, hence the clear, then the add, then the
            // color.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so it is applied before the base class sets the layout.
        setLightStatusBar();
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate because only then does the content frame hold the layout
        // root.
        fitSystemWindows();
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed while the activity is still valid, before the base teardown runs.
        dismissDialog(loadingDialog);
        dismissDialog(confirmDialog);
        super.onDestroy();
    }

    protected void setTranslucentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {  // 4.4以上才显示
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            // setStatusBarColor exists from API 21; on API 19 and 20 the translucent-status flag
            // is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {   // 5.0及以上
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else { // 4.4-5.0
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    protected void showExitConfirm() {
        showConfirmDialog(getString(R.string.msg_hint_input_page_exit), new BackClickListener(this));
    }

    public void dismissDialog(Dialog dialog) {
        // Null-safe, and it skips dialogs that are not showing, so repeat calls do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showLoadingDialog(DialogInterface.OnCancelListener listener) {
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.showLoadingDialog(this);
        }
        // The cancel listener is replaced on every call; passing null clears it.
        loadingDialog.setOnCancelListener(listener);
        // A dialog that is already showing is left as is, so repeated calls do not show it twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void showConfirmDialog(String text, View.OnClickListener listener) {
        // The returned dialog is stored so that onDestroy can dismiss it.
        confirmDialog = DialogFactory.showInfoHintDialog(this, text, listener);
    }

}
