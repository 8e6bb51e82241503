/*
 * Application entry point that keeps a static instance for app-wide context access. In the main
 * process only, it creates an ActivityTracker. It starts the push, QbSdk and
 * UMConfigure/MobclickAgent SDKs once the stored privacy-policy flag is true. Other code reaches
 * the tracked activities through it: to check for a MainActivity, to recreate activities after a
 * font-scale change, and to add or remove the night shade on one activity. Secondary processes
 * never create the tracker, so its users here guard against null.
 */
package com.sellano.cfw.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDexApplication;
import android.webkit.WebView;

import app.common.PrefsUtil;
import app.common.PushHelper;

import com.sellano.cfw.ui.main.activity.MainActivity;
import com.sellano.cfw.ui.mine.activity.FontSizeActivity;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

public class AppApplication extends MultiDexApplication implements Thread.UncaughtExceptionHandler {
    private static AppApplication instance;
    private ActivityTracker activityTracker;


    public static Context getAppContext() {
        // instance is set in onCreate, so calling this earlier throws NullPointerException.
        return instance.getApplicationContext();
    }

    public static AppApplication getInstance() {
        return instance;
    }

    private void initAppComponents() {
        try {
            // From API 28, setDataDirectorySuffix gives this process its own WebView data
            // directory. It throws if WebView is already initialized, and the catch absorbs that.
            if (Build.VERSION.SDK_INT >= 28) {
                String processName = "tbs_sellano";
                WebView.setDataDirectorySuffix(processName);
            }
        } catch (Exception e) {
            //no need to handle
        }
        activityTracker = new ActivityTracker();
        // Only activities created after this registration are tracked.
        registerActivityLifecycleCallbacks(activityTracker);
        // Third-party SDKs start only after the privacy-policy flag is stored as true. Otherwise
        // onPrivacyAgreed must be called later.
        if (PrefsUtil.getPrefs(this).getBoolean("agree_privacy_policy", false)) {
            onPrivacyAgreed();
        }
    }

    public ActivityTracker getActivityManager() {
        return activityTracker;
    }

    public Activity getCurrentActivity() {
        // This needs the tracker created in the main process; it is not null-checked here.
        return activityTracker.currentActivity;
    }

    public void onPrivacyAgreed() {
        //初始化push
        PushHelper.initPush(this);

        //初始化X5
        QbSdk.PreInitCallback x5callback = new X5InitCallback(this);
        // Allows the web engine core to download over non-Wi-Fi connections before initialization
        // starts.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(getApplicationContext(), x5callback);

        //友盟 统计
        UMConfigure.preInit(this, null, null);//预初始化
        // Pre-initialization runs first, then full initialization as a phone device type.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);

        MobclickAgent.setScenarioType(getAppContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    public boolean hasMainActivity() {
        if (activityTracker != null && activityTracker.getActivities() != null) {
            for (Activity activity : activityTracker.getActivities()) {
                // instanceof also matches subclasses of MainActivity.
                if (activity instanceof MainActivity) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isMainProcess() {
        try {
            // 获取当前进程id
            int myPid = android.os.Process.myPid();
            // 获取ActivityManager
            ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
            // 获取当前所有进程
            List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();

            // 查找当前进程并判断是否为主进程
            for (ActivityManager.RunningAppProcessInfo info : infos) {
                // The process with this pid is the main one only when its name equals the package
                // name; the app's other processes have different names.
                if (info.pid == myPid) {
                    return getApplicationInfo().packageName.equals(info.processName);
                }
            }
            return false;
        } catch (Exception e) {
            // On any failure, such as a missing process list, it assumes the main process so that
            // initialization still runs.
            return true;
        }
    }

    public void onFontScaleChanged() {
        if (activityTracker != null && activityTracker.getActivities() != null) {
            for (Activity it : activityTracker.getActivities()) {
                // Finishing, destroyed and FontSizeActivity instances are skipped; recreate
                // rebuilds each other activity, and the rebuilt one passes through
                // onActivityCreated again, which reapplies the font scale.
                if (!it.isFinishing() && !it.isDestroyed() && !(it instanceof FontSizeActivity)) {
                    it.recreate();
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Secondary processes get the static instance but no tracker and no SDK setup.
        if (isMainProcess()) {
            initAppComponents();
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
    }

    public void applyDayMode(Activity activity) {
        // Removes the overlay from this activity only; other activities keep theirs.
        if (activityTracker != null) {
            activityTracker.releaseNightShade(activity);
        }
    }

    public void applyNightMode(Activity activity) {
        if (activityTracker != null) {
            activityTracker.applyNightMode(activity);
        }
    }

}
