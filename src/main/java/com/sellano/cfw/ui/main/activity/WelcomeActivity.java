/*
 * Splash screen shown at launch. It gates startup on privacy-policy consent, asks for phone
 * permissions, loads a server-chosen welcome image that may be an ad, and then opens MainActivity.
 * Control flows from initData to the policy dialog or checkPermissions, then showSplash,
 * LayoutReadyListener, loadWelcomeImg, WelcomeImgCallback, showWelcomeImg and ImageLoadListener;
 * each stage reschedules the pending jump. Every timed exit goes through one Handler:
 * scheduleJumpWithAd clears whatever is pending before posting a SplashJumpTask, so only the
 * latest schedule survives, and the jumped flag stops a second launch. The helper listeners read
 * and write the package-private fields ivBg, tvSkip, tvAdTag, jumped and countDownTimer directly.
 */
package com.sellano.cfw.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.common.EventBusHelper;
import app.common.LaunchRecorder;
import app.common.PermissionHelper;
import app.common.PrefsUtil;
import app.common.PushHelper;
import app.common.RxSchedulers;
import app.common.UserSession;
import app.ui.dialog.DensityUtil;
import app.ui.dialog.DialogFactory;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.sellano.acfw.R;
import com.sellano.cfw.app.AppApplication;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.local.LaunchParam;
import com.sellano.cfw.bean.local.NotificationMsg;
import com.sellano.cfw.bean.resp.WelcomeImgResp;
import com.sellano.cfw.ui.base.BaseCommonActivity;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 欢迎页面Activity
 */
public class WelcomeActivity extends BaseCommonActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Set by WelcomeActivity_ViewBinding and cleared to null again by unbind, which is why the
     * listeners null-check these views.
     */
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tvSkip)
    TextView tvSkip;
    @BindView(R.id.tvAdTag)
    TextView tvAdTag;

    /**
     * Created in initData; every jump is posted here, and onDestroy clears it so no jump fires
     * after the activity is gone.
     */
    private Handler handler;
    /**
     * Set by the first SplashJumpTask that runs; later tasks see it and do nothing.
     */
    boolean jumped;

    /**
     * Deep-link data parsed in init2, or null; it is handed to MainActivity when the splash ends.
     */
    private LaunchParam launchParam;

    /**
     * Request code passed to PermissionHelper for the phone permission request.
     */
    private final int requestCode = 0x48;
    /**
     * Guards showSplash so that checkPermissions and the permission callbacks together start the
     * splash only once.
     */
    private boolean started;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    /**
     * Overridden with an empty body, so the base class's version does not run; the skip label's
     * top margin is set by hand in adjustSkipMargin instead.
     */
    @Override
    protected void fitSystemWindows() {
    }

    @OnClick(R.id.tvSkip)
    public void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tvSkip:
                // Skipping jumps at once and carries no ad response.
                scheduleJump(0);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this call precedes
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending SplashJumpTask and stops the countdown, so neither calls into the
        // destroyed activity. The handler is null if initData never ran.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // 权限回调：无论结果如何都继续显示启动页
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        showSplash();
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        showSplash();
    }


    @Override
    protected void init2(Bundle savedInstanceState) {
        jumped = false;
        started = false;
        // Parsed before the branch so the hand-off below can reuse it. Parsing also records the
        // launch and posts any opened push notification.
        this.launchParam = parseLaunchParam();

        // Not the task root while MainActivity is open means the app is already running below;
        // hand any launch parameters straight to MainActivity and close without showing the
        // splash.
        if (isTaskRoot() || !AppApplication.getInstance().hasMainActivity()) {
            super.init2(savedInstanceState);
        } else {
            if (launchParam != null) {
                MainActivity.startWithParam(this, launchParam);
            }
            finish();
        }
    }

    /**
     * Maps the view's height-to-width ratio to a size key sent with the image request. Ratios
     * below 1.55, 1.65, 1.75 and 1.85 give fixed 1080-wide keys; taller views send their actual
     * size. Example: 1080x1920 gives 1.78, so "1080X1944"; 1080x2340 gives about 2.17, so
     * "1080X2340".
     */
    private String getScreenSizeKey(int viewWidth, int viewHeight) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int width = viewWidth;
        int height = viewHeight;


        // The cast to double keeps the fraction; integer division would turn 1.78 into 1.
        double rate = height / (double) width;
        if (rate < 1.55) {
            return "1080X1620";
        } else if (rate < 1.65) {
            return "1080X1728";
        } else if (rate < 1.75) {
            return "1080X1836";
        } else if (rate < 1.85) {
            return "1080X1944";
        }
        return width + "X" + height;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this be called from a context that is not an activity.
        context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        setTranslucentStatusBar();
        UserSession.resetServerTimeOffset();
        // Must exist before checkPermissions or the dialog listeners can reach scheduleJump, which
        // posts to it.
        handler = new Handler();

        // Consent is stored by the privacy agree listeners; without it the policy dialog is shown
        // and startup waits for a click.
        boolean agree = PrefsUtil.getPrefs(this).getBoolean("agree_privacy_policy", false);
        if (agree) {
            checkPermissions();
        } else {
            showPolicyDialog();
        }
    }

    /**
     * Records the launch, then returns a LaunchParam only for a VIEW intent whose URI uses one of
     * the three accepted schemes and has a non-empty mode. Example: a "sellano" URI with mode=a
     * and id=7 yields LaunchParam("7", null, "a", null). Notification opens post an event and fall
     * through to null, and any exception also returns null.
     */
    private LaunchParam parseLaunchParam() {
        try {
            Intent intent = getIntent();
            // first_open defaults to true, so the first run after install records a first launch
            // and clears the flag; later runs record the launch from the intent.
            boolean firstOpen = PrefsUtil.getBoolean2(this, "first_open", true);
            if (firstOpen) {
                PrefsUtil.putBoolean(this, "first_open", false);
                LaunchRecorder.getInstance().recordLaunch(true);
            } else if (getIntent() != null) {
                LaunchRecorder.getInstance().recordLaunch(getIntent());

            }
            if (getIntent() != null) {
                if (Intent.ACTION_VIEW.equals(intent.getAction())) {//scheme唤醒app
                    Uri uri = intent.getData();
                    if (uri != null && ("zgcf".equals(uri.getScheme())
                            || "sellano".equals(uri.getScheme()) || "cfbondzgcf".equals(uri.getScheme()))) {
                        String mode = uri.getQueryParameter("mode");
                        if (!TextUtils.isEmpty(mode)) {
                            return new LaunchParam(
                                    uri.getQueryParameter("id"),
                                    uri.getQueryParameter("url"),
                                    mode,
                                    uri.getQueryParameter("title")
                            );
                        }
                    }
                }

                //通知栏进来app
                NotificationMsg notificationMsg = PushHelper.parseOpenedNotification(this, getIntent());
                if (notificationMsg != null) {
                    EventBusHelper.postPushReceived(notificationMsg);
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * When requestPhonePermissions returns true, the splash starts here. Otherwise it starts from
     * onPermissionsGranted or onPermissionsDenied once results arrive, and started keeps it to a
     * single start.
     */
    final void checkPermissions() {
        if (PermissionHelper.requestPhonePermissions(this, requestCode, true)) {
            showSplash();
        }
    }

    private void showSplash() {
        if (started) {
            return;
        }
        started = true;
        adjustSkipMargin();
        // This 5000 ms jump is a fallback in case the image request never answers; later stages
        // replace it.
        scheduleJump(5000);
        // The view's size is only known after layout, so loading the image waits for
        // LayoutReadyListener.
        LayoutReadyListener layoutReadyListener = new LayoutReadyListener(this);
        ivBg.getViewTreeObserver().addOnGlobalLayoutListener(layoutReadyListener);
    }

    private void adjustSkipMargin() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvSkip.getLayoutParams();
        // From API 19 the top margin also adds the status bar height, so the label sits 15 dp
        // below the status bar rather than behind it.
        if (Build.VERSION.SDK_INT >= 19) {
            params.topMargin = TextFormatter.getStatusBarHeight(this) + DensityUtil.dp2px(this, 15.f);
        } else {
            params.topMargin = DensityUtil.dp2px(this, 15f);
        }
        tvSkip.setLayoutParams(params);
    }

    void scheduleJump(long delay) {
        scheduleJumpWithAd(delay, null);
    }

    void scheduleJumpWithAd(long delay, WelcomeImgResp resp) {
        // Clearing first makes the newest call win. For example, showSplash posts 5000 ms, then
        // WelcomeImgCallback posts 3000 ms, and the 5000 ms task is dropped.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new SplashJumpTask(this, resp), delay);
    }

    final void openMainActivity() {
        // Finishing right after starting MainActivity removes the splash from the back stack. The
        // transition override must follow startActivity and finish to take effect.
        MainActivity.startWithParam(this, launchParam);

        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    void loadWelcomeImg(int viewWidth, int viewHeight) {
        // The request runs on the IO scheduler and delivers to the main thread, where
        // WelcomeImgCallback chooses between showing the image and a quick jump.
        ApiClient.getService().getStartImage(
                getScreenSizeKey(viewWidth, viewHeight), "android")
                .compose(RxSchedulers.ioToMain())
                .subscribe(new WelcomeImgCallback(this));
    }

    void showWelcomeImg(WelcomeImgResp resp) {
        ImageLoadListener listener = new ImageLoadListener(this, resp);
        // The signature changes on every call, so Glide's cached copy is not reused and the image
        // is fetched fresh on each launch.
        Glide.with(this)
                .load(resp.getImg())
                .apply(new RequestOptions()
                        .signature(new ObjectKey(System.currentTimeMillis())))
                .addListener(listener)
                .into(ivBg);
    }

    /**
     * Created in ImageLoadListener.onResourceReady and null until an image has loaded, which is
     * why onDestroy checks it.
     */
    CountDownTimer countDownTimer;

    final void showPrivacyDialog() {
        // Second privacy dialog, opened by PolicyDialogListener from the first one; its first
        // listener finishes the activity, and its agree listener continues to checkPermissions.
        DialogFactory.showPrivacyPolicyConfirmDialog(this, new FinishClickListener(this), new PrivacyAgreeListenerAlt(this), new ServiceAgreementSpanAlt(this), new PrivacyPolicySpanAlt(this));
    }

    private void showPolicyDialog() {
        // Shown at launch while consent is missing; agreeing goes through PrivacyAgreeListener to
        // checkPermissions.
        DialogFactory.showPrivacyPolicyDialog(
                this,
                new PolicyDialogListener(this),
                new PrivacyAgreeListener(this),
                new ServiceAgreementSpan(this),
                new PrivacyPolicySpan(this));
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回
    }

}
