/*
 * Runs the settings screen. It shows cache size, version and login-dependent rows, and sends every
 * listed row tap to bindClickEvent, which both @OnClick and the listener classes in this package
 * call. Upgrade checks use one UpdateManager in loadingDialog2 and request storage permission
 * through PermissionHelper and EasyPermissions, and a denied request can be retried from
 * onActivityResult. Login visibility is set in initData and refreshed by LoginStatusChangedEvent
 * between EventBus registration in initData and unregistration in onDestroy.
 */
package com.sellano.cfw.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.ApiClient;
import app.api.Urls;
import app.common.EventBusHelper;
import app.common.PermissionHelper;
import app.common.PrefsUtil;
import app.common.RxSchedulers;
import app.common.UpdateManager;
import app.common.UserSession;
import lib.base.app.util.CacheUtils;
import app.ui.dialog.CommonUtils;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ToastUtils;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.event.LoginStatusChangedEvent;
import com.sellano.cfw.ui.base.BaseWithTitleActivity;
import com.sellano.cfw.ui.common.activity.H5X5Activity;
import com.github.iielse.switchbutton.SwitchView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class SettingsActivity extends BaseWithTitleActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code for storage permission during an upgrade; the EasyPermissions callbacks act
     * only on results that carry this code.
     */
    private final int upgradeRequestCode = 72;

    @BindView(R.id.tvCacheSize)
    TextView tvCacheSize;
    @BindView(R.id.tvCurrentVersion)
    TextView tvCurrentVersion;
    @BindView(R.id.tvExitLogin)
    TextView tvExitLogin;
    @BindView(R.id.llAccountManager)
    LinearLayout llAccountManager;
    @BindView(R.id.dividerAccountManager)
    View dividerAccountManager;

    @BindView(R.id.tvFontSize)
    TextView tvFontSize;
    @BindView(R.id.svNightMode)
    SwitchView svNightMode;

    /**
     * The UpdateManager from the latest check; checkUpgrade replaces it and onDestroy cancels it.
     */
    private UpdateManager loadingDialog2;
    /**
     * Set from handlePermissionsDenied and consumed once in onActivityResult to request storage
     * permission again.
     */
    private boolean permissionGranted;
    /**
     * Read by refreshLoginState to decide whether to send the sign-out request.
     */
    Disposable disposable;
    final int msgRes = R.string.msg_exit_login_success;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCacheSize.setText(CacheUtils.getCacheSize(this));
        tvCurrentVersion.setText(getString(R.string.text_current_version_format, CommonUtils.getVersionName(this)));
        // The three account views share one visibility rule, which subscribeEvent repeats so they
        // always change together.
        tvExitLogin.setVisibility(UserSession.isLoggedIn() ? View.VISIBLE : View.GONE);
        llAccountManager.setVisibility(UserSession.isLoggedIn() ? View.VISIBLE : View.GONE);
        dividerAccountManager.setVisibility(UserSession.isLoggedIn() ? View.VISIBLE : View.GONE);
        // The switch state is restored from the night_mode preference, off by default, before the
        // listener is attached, so restoring it does not reach SettingsNightModeListener.
        svNightMode.setOpened(PrefsUtil.getBoolean2(this, "night_mode", false));
        svNightMode.setOnStateChangedListener(new SettingsNightModeListener(this));
        EventBusHelper.registerIfNotRegistered(this);
    }

    final void refreshLoginState() {
        // The sign-out call goes out only when isNotDisposed(disposable) is false; it is composed
        // with RxSchedulers.ioToMain(), and SettingsSubscriber handles the outcome.
        if (!isNotDisposed(disposable)) {
            ApiClient.getService().signOut()
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new SettingsSubscriber(this));
        }
    }

    private void checkUpgrade() {
        // The earlier check is cancelled before it is replaced, so only the newest UpdateManager
        // is kept.
        if (loadingDialog2 != null) {
            loadingDialog2.cancelUpdate();
        }
        loadingDialog2 = new UpdateManager(this);
        loadingDialog2.checkUpdate(false, new SettingsUpdateListener(this));
    }

    private void openAppMarket() {
        if (CommonUtils.hasMarketApp(this)) {
            CommonUtils.openAppMarket(this, TextFormatter.getMarketPackageName());
        } else {
            ToastUtils.showMessageToast(this, getString(R.string.msg_not_exist_app_market));
        }
    }

    /**
     * One handler for all listed rows, chosen by view id; any other id falls to default and does
     * nothing.
     */
    @OnClick({R.id.tvExitLogin, R.id.llAccountManager, R.id.llClearCache,
            R.id.llAboutUs, R.id.llCheckUpgrade, R.id.llAppScore, R.id.llPrivacyPolicy,
            R.id.llServiceAgreement, R.id.llFontSize})
    protected void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tvExitLogin:
                String msg = getString(R.string.msg_exit_login_hint);
                // The cancelable dialog is stored in confirmDialog, with SettingsClickListener and
                // SettingsCancelListener passed in as its listeners.
                confirmDialog = DialogFactory.showCancelableInfoHintDialog(this, msg, new SettingsClickListener(this), true,
                        new SettingsCancelListener(this));
                break;
            case R.id.llAccountManager:
                AccountManagerActivity.start(this);
                break;
            case R.id.llClearCache:
                // The cache is cleared before the size is read again, so the label shows the size
                // after clearing.
                CacheUtils.clearCache(this);
                tvCacheSize.setText(CacheUtils.getCacheSize(this));
                break;
            case R.id.llFontSize:
                FontSizeActivity.start(this);
                break;
            case R.id.llAboutUs:
                AboutUsActivity.start(this);
                break;
            case R.id.llCheckUpgrade:
                checkUpgrade();
                break;
            case R.id.llAppScore:
                openAppMarket();
                break;
            case R.id.llPrivacyPolicy:
                H5X5Activity.startWithTitle(this, getString(R.string.text_privacy_policy), Urls.policyUrl);
                break;
            case R.id.llServiceAgreement:
                H5X5Activity.startWithTitle(this, getString(R.string.text_service_agreement), Urls.termsUrl);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Super runs first; the retry path runs only for request code 16061, and only when the
        // denial handler has set permissionGranted.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 16061 && permissionGranted) {
            // The flag is cleared first, so one denial leads to at most one retry; if permission
            // is now held and a manager exists, its progress dialog is shown.
            permissionGranted = false;
            if (PermissionHelper.requestStoragePermissions(this, upgradeRequestCode, false) && loadingDialog2 != null) {
                loadingDialog2.showProgressDialog();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pending update work is cancelled and the EventBus subscription is removed before
        // super.onDestroy() runs.
        if (loadingDialog2 != null) {
            loadingDialog2.cancelUpdate();
        }

        EventBusHelper.unregisterIfRegistered(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Both checks are needed: other request codes are ignored, and without a manager there is
        // no dialog to show.
        if (requestCode == upgradeRequestCode && loadingDialog2 != null) {
            loadingDialog2.showProgressDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == upgradeRequestCode && loadingDialog2 != null) {
            permissionGranted = PermissionHelper.handlePermissionsDenied(this, requestCode, perms);
        }
    }

    final void retryUpgradeWithPermission() {
        // Same as the retry in onActivityResult, but passes true as the third argument to
        // requestStoragePermissions.
        if (PermissionHelper.requestStoragePermissions(this, upgradeRequestCode, true) && loadingDialog2 != null) {
            loadingDialog2.showProgressDialog();
        }
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.text_settings);
    }

    /**
     * Runs on the main thread after a login change and applies the account-row visibility rule
     * from initData again.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(LoginStatusChangedEvent event) {
        tvExitLogin.setVisibility(UserSession.isLoggedIn() ? View.VISIBLE : View.GONE);
        llAccountManager.setVisibility(UserSession.isLoggedIn() ? View.VISIBLE : View.GONE);
        dividerAccountManager.setVisibility(UserSession.isLoggedIn() ? View.VISIBLE : View.GONE);
    }
}
