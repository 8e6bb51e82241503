/*
 * Hosts the main screen: a view pager of five tab fragments with custom tab views, the third of
 * which, the look tab, shows only an icon. initData reads launch parameters from the intent,
 * builds the tabs, registers a network receiver, starts an update check and EventBus, then posts a
 * user record when logged in; onDestroy undoes these. Launch parameters, welcome-ad taps and push
 * messages, arriving in the intent or as sticky events, open detail screens. Permission results
 * are routed by request code to the update manager or the mine fragment. pendingIndexRefresh
 * carries a launch request to the index fragment before that fragment exists.
 */
package com.sellano.cfw.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ApiClient;
import app.api.Urls;
import app.common.EventBusHelper;
import app.common.PermissionHelper;
import base.lib.app.common.PlaybackManager;
import app.common.RxSchedulers;
import app.common.UpdateManager;
import app.common.UserSession;
import app.ui.dialog.CommonUtils;
import app.ui.dialog.DensityUtil;

import butterknife.BindArray;
import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.sellano.acfw.R;
import com.sellano.cfw.app.AppApplication;
import com.sellano.cfw.bean.event.LaunchParamEvent;
import com.sellano.cfw.bean.event.LoginStatusChangedEvent;
import com.sellano.cfw.bean.event.NightModeChangedEvent;
import com.sellano.cfw.bean.event.PushReceivedEvent;
import com.sellano.cfw.bean.event.WelcomeAdClickEvent;
import com.sellano.cfw.bean.local.LaunchParam;
import com.sellano.cfw.bean.local.NewsPageBean;
import com.sellano.cfw.bean.local.NotificationMsg;
import com.sellano.cfw.bean.req.UserRecordReq;
import com.sellano.cfw.receiver.NetWorkChangeReceiver;
import com.sellano.cfw.ui.base.BaseShareActivity;
import com.sellano.cfw.ui.caifuhao.FragmentCaifuHaoMain;
import com.sellano.cfw.ui.caifuhao.activity.ActivityH5NewsDetail;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.sellano.cfw.ui.common.adapter.TabFragmentPagerAdapter;
import com.sellano.cfw.ui.index.MainIndexFragment;
import com.sellano.cfw.ui.index.activity.QaQuestionDetailActivity;
import com.sellano.cfw.ui.index.activity.QaQuestionReplyActivity;
import com.sellano.cfw.ui.look.MainLookFragment;
import com.sellano.cfw.ui.look.activity.LookPlayActivity;
import com.sellano.cfw.ui.mine.MainMineFragment;
import com.sellano.cfw.ui.organization.MainOrganizationFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import app.ui.RecyclerViewHelper;

public class MainActivity extends BaseShareActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code shared by the storage request, the granted and denied callbacks, and the retry
     * after returning from settings.
     */
    private final int locationRequestCode = 0x49;
    //看点位于索引为2的tab
    private final int lookTabIndex = 2;
    @BindArray(R.array.title_main_nav)
    String[] TAB_TITLE_ARRAY;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private MainIndexFragment indexFragment;
    //我的
    private MainMineFragment mineFragment;
    /**
     * Time of the last back press that showed the exit toast. It is 0 until then, so the first
     * press always warns.
     */
    private long lastExitClickTime;
    private TabFragmentPagerAdapter tabFragmentAdapter;
    //返回的权限处理中
    private boolean pendingPermissionResult;
    //等待中的首页刷新
    private boolean pendingIndexRefresh;
    /**
     * Created once in initPermissionHelper and null until then, so every use checks it.
     */
    private UpdateManager permissionHelper;

    /**
     * 网络状态变化监听
     */
    private NetWorkChangeReceiver networkReceiver;

    public static void start(Context context) {
        Intent upgradeIntent = new Intent(context, MainActivity.class);
        context.startActivity(upgradeIntent);
    }

    /**
     * The parameter travels under the "launch_param" extra, which handleLaunchIntent reads back.
     */
    public static void startWithParam(Context context, LaunchParam launchParam) {
        Intent upgradeIntent = new Intent(context, MainActivity.class).putExtra("launch_param", launchParam);
        context.startActivity(upgradeIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    private void initPermissionHelper() {
        // The null check makes the update check run once per activity instance, even if this is
        // called again.
        if (permissionHelper == null) {
            permissionHelper = new UpdateManager(this);
            permissionHelper.checkUpdate(true, new MainActivityCallback(this));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Launch parameters are handled before initTabs, so mode "50" finds no index fragment and
        // sets pendingIndexRefresh. initTabs then passes 1 to the new index fragment.
        handleLaunchIntent(getIntent());
        initTabs();
        //注册网络监听
        networkReceiver = new NetWorkChangeReceiver().register(this, new NetWorkChangeListener(this));
        initPermissionHelper();
        EventBusHelper.registerIfNotRegistered(this);
        uploadUserRecord();
    }

    private boolean confirmExit() {
        // Returns true only for a second press within 1500 ms of the warned one. For example,
        // presses at 10,000 and 11,000 ms exit, while a press at 12,000 ms warns again and
        // restarts the window.
        if ((System.currentTimeMillis() - lastExitClickTime) > 1500) {
            showToastRes(R.string.msg_click_again_exit);
            lastExitClickTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    private void initTabs() {
        //创建tab页的fragment
        List<Fragment> fragmentList = new ArrayList<>(5);
        // Fragment order here must match the icon order in addTabs and lookTabIndex, which assumes
        // MainLookFragment sits at index 2. The index fragment gets 1 when a mode "50" launch came
        // in before it existed.
        indexFragment = MainIndexFragment.newInstance(pendingIndexRefresh ? 1 : 0);
        fragmentList.add(indexFragment);
        fragmentList.add(FragmentCaifuHaoMain.newInstance());
        fragmentList.add(MainLookFragment.newInstance());
        fragmentList.add(MainOrganizationFragment.newInstance());
        mineFragment = MainMineFragment.newInstance();
        fragmentList.add(mineFragment);
        tabFragmentAdapter = RecyclerViewHelper.setupTabPager(viewPager, tabLayout, getSupportFragmentManager(),
                fragmentList, TAB_TITLE_ARRAY);
        // Adds custom tab views after the pager is wired; the five icons follow the fragment order
        // above.
        addTabs(new int[]{
                R.drawable.src_nav_index,
                R.drawable.src_nav_wealth,
                R.drawable.src_nav_look,
                R.drawable.src_nav_organization,
                R.drawable.src_nav_mine,
        }, TAB_TITLE_ARRAY);
    }

    /**
     * 请求权限，获得后显示更新进度
     */
    final void requestLocationPermission() {
        // When the helper returns true the progress dialog is shown at once; the granted callback
        // also shows it for the same request code.
        if (PermissionHelper.requestStoragePermissions(this, locationRequestCode, true)) {
            if (this.permissionHelper != null) {
                this.permissionHelper.showProgressDialog();
            }
        }
    }

    private void uploadUserRecord() {
        // Sends platform "android" and the app version name; the response goes to
        // MainRequestCallback.
        if (UserSession.isLoggedIn()) {
            /*
             * 上报用户的使用记录
             */
            ApiClient.getService().postUserRecord(new UserRecordReq("android", CommonUtils.getVersionName(this)))
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new MainRequestCallback(this));
        }
    }

    @Override
    public void recreate() {
        // The index fragment's hook runs before the activity is torn down and rebuilt.
        if (indexFragment != null) {
            indexFragment.onPageReady();
        }
        super.recreate();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // The code used by requestLocationPermission leads to the progress dialog. Code 74 is
        // passed on to the mine fragment with granted set to true.
        if (requestCode == locationRequestCode) {
            if (this.permissionHelper != null) {
                this.permissionHelper.showProgressDialog();
            }
        } else if (requestCode == 74) {
            if (mineFragment != null) {
                mineFragment.onPermissionResult(requestCode, list, true);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted and
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a launch parameter reach an already running activity. Here indexFragment exists, so
        // mode "50" switches the pager directly.
        handleLaunchIntent(intent);
    }

    private void handleLaunchIntent(Intent intent) {
        try {
            // Cleared first so a request from an earlier intent never carries over. Any exception
            // while reading the extra or handling it is swallowed, leaving the screen as it is.
            pendingIndexRefresh = false;
            final LaunchParam launchParam = intent.getParcelableExtra("launch_param");
            handleLaunchParam(launchParam);
        } catch (Exception ex) {
        }
    }

    /**
     * Routes by mode. "50" selects tab 0 and its newsletter tab. "1", "2" and "5" open
     * NewsDetailActivity with a news URL, a typed URL or a video URL. "4" opens the H5 detail, "6"
     * the look player, "7" a question and "8" its reply screen. Each needs a non-empty id, except
     * "2", which needs a URL. Unknown or empty modes do nothing.
     */
    private void handleLaunchParam(LaunchParam launchParam) {
        try {
            pendingIndexRefresh = false;
            if (launchParam != null && !TextUtils.isEmpty(launchParam.getMode())) {
                // Before initTabs runs, only the flag is set for initTabs to pass on; afterwards
                // the pager moves to tab 0 at once.
                if ("50".equals(launchParam.getMode())) {
                    if (indexFragment == null) {
                        pendingIndexRefresh = true;
                    } else {
                        viewPager.setCurrentItem(0);
                        indexFragment.selectNewsletterTab();
                    }
                } else if ("1".equals(launchParam.getMode())) {
                    if (!TextUtils.isEmpty(launchParam.getId())) {
                        NewsDetailActivity.startWithDetailType(
                                this,
                                launchParam.getId(),
                                launchParam.getTitle(),
                                Urls.buildNewsUrl(launchParam.getId()),
                                launchParam.getShare_forbid(),
                                launchParam.getFirst_type());
                    }
                } else if ("2".equals(launchParam.getMode())) {
                    if (!TextUtils.isEmpty(launchParam.getUrl())) {
                        // Mode "2" continues even with an empty id, since only the URL is checked.
                        NewsDetailActivity.startWithDetailType(
                                this,
                                launchParam.getId(),
                                launchParam.getTitle(),
                                Urls.withTypeAndId(launchParam.getUrl(), launchParam.getId()),
                                launchParam.getShare_forbid(),
                                launchParam.getFirst_type());
                    }
                } else if ("4".equals(launchParam.getMode())) {
                    if (!TextUtils.isEmpty(launchParam.getId())) {
                        ActivityH5NewsDetail.startWithTitle(this, launchParam.getId(),
                                launchParam.getTitle(), "");
                    }
                } else if ("5".equals(launchParam.getMode())) {
                    if (!TextUtils.isEmpty(launchParam.getId())) {
                        NewsDetailActivity.startWithDetailType(
                                this,
                                launchParam.getId(),
                                launchParam.getTitle(),
                                Urls.buildVideoUrl(launchParam.getId()),
                                launchParam.getShare_forbid(),
                                launchParam.getFirst_type());
                    }
                } else if ("6".equals(launchParam.getMode())) {
                    if (!TextUtils.isEmpty(launchParam.getId())) {
                        LookPlayActivity.startByDataId(this, launchParam.getId());
                    }
                } else if ("7".equals(launchParam.getMode())) {
                    if (!TextUtils.isEmpty(launchParam.getId())) {
                        QaQuestionDetailActivity.start(this, launchParam.getId());
                    }
                } else if ("8".equals(launchParam.getMode())) {
                    if (!TextUtils.isEmpty(launchParam.getId())) {
                        QaQuestionReplyActivity.start(this, launchParam.getId());
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    protected void setLightStatusBar() {
        // Uses a transparent status bar in place of the light one.
        super.setTransparentStatusBar();
    }

    @Override
    protected void fitSystemWindows() {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // A denial for this code stores the helper's result in pendingPermissionResult, which
        // onActivityResult uses to retry. Code 74 is passed to the mine fragment as not granted.
        if (requestCode == locationRequestCode) {
            if (this.permissionHelper != null) {
                pendingPermissionResult = PermissionHelper.handlePermissionsDenied(this, requestCode, list);
            }
        } else if (requestCode == 74) {
            if (mineFragment != null) {
                mineFragment.onPermissionResult(requestCode, list, false);
            }
        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Results returning to this activity are handed to the look fragment at lookTabIndex; the
        // instanceof check also covers the null returned before tabs exist.
        Fragment fragment = getFragmentAt(lookTabIndex);
        if (fragment instanceof MainLookFragment) {
            ((MainLookFragment) fragment).dispatchActivityResult(resultCode, data);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从应用设置页返回
        if (requestCode == 16061) {
            // Retries the storage request once when a denial had set the flag. The flag is cleared
            // first so a later return does not repeat it.
            if (pendingPermissionResult) {
                pendingPermissionResult = false;
                if (PermissionHelper.requestStoragePermissions(this, locationRequestCode, false)) {
                    if (this.permissionHelper != null) {
                        this.permissionHelper.showProgressDialog();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() is true, back is used up by the player and exit is not checked.
        if (Jzvd.backPress()) {
            return;
        }
        if (confirmExit()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown mirrors initData: playback is released, the receiver unregistered, the update
        // cancelled and EventBus unregistered. Sticky events are also removed so a pending launch,
        // ad or push event is not delivered to a later subscriber.
        PlaybackManager.getInstance().release();
        if (networkReceiver != null) {
            networkReceiver.unregister(this);
        }
        if (permissionHelper != null) {
            permissionHelper.cancelUpdate();
        }
        EventBusHelper.unregisterIfRegistered(this);
        EventBusHelper.removeAllStickyEvents();
        super.onDestroy();
    }

    private Fragment getFragmentAt(int position) {
        // Returns null until initTabs has set the adapter.
        if (tabFragmentAdapter != null) {
            return tabFragmentAdapter.getFragment(viewPager, position);
        }
        return null;
    }

    /**
     * Builds one custom tab per icon, so titleArray needs at least as many entries as resId. The
     * look tab hides its text and lets its icon fill the tab with 8dp padding on all sides; the
     * others show title and icon. Each tab view is stretched to the tab's full height when it has
     * layout params.
     */
    private void addTabs(int[] resId, String[] titleArray) {
        // Clears any existing tabs so only these custom ones remain.
        tabLayout.removeAllTabs();
        for (int i = 0; i < resId.length; i++) {
            final TabLayout.Tab tab = tabLayout.newTab();
            View customView = android.view.View.inflate(this, R.layout.view_home_tab_layout, null);
            if (i == lookTabIndex) {
                customView.findViewById(R.id.tvText).setVisibility(View.GONE);
                ImageView imageView = (ImageView) customView.findViewById(R.id.ivImage);
                imageView.setImageResource(resId[i]);
                int padding = DensityUtil.dp2px(this, 8.0F);
                imageView.setPadding(padding, padding, padding, padding);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    imageView.setLayoutParams(layoutParams);
                }
            } else {
                ((TextView) customView.findViewById(R.id.tvText)).setText(titleArray[i]);
                ((ImageView) customView.findViewById(R.id.ivImage)).setImageResource(resId[i]);
            }
            tab.setCustomView(customView);
            ViewGroup.LayoutParams layoutParams = customView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                customView.setLayoutParams(layoutParams);
            }
            tabLayout.addTab(tab);
        }
    }

    /**
     * 启动参数跳转
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subEvent(LaunchParamEvent event) {
        // Each sticky handler removes its event first so the jump is handled only once.
        EventBusHelper.removeStickyEvent(event);
        // Same routing as an intent's launch parameter.
        handleLaunchParam(event.getLaunchParam());
    }

    /**
     * 欢迎页广告跳转
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subEvent(WelcomeAdClickEvent event) {
        EventBusHelper.removeStickyEvent(event);
        // Opens a news page only for a non-empty URL; the last argument is 2 when shareable and 1
        // otherwise.
        if (!TextUtils.isEmpty(event.getUrl())) {
            NewsPageBean page;
            page = new NewsPageBean(null, event.getTitle(), event.getSummary(), event.getUrl(),
                    event.getPic(), event.isShareAble() ? 2 : 1);
            NewsDetailActivity.startPage(this, page);
        }
    }

    /**
     * 接收到推送消息跳转
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subEvent(PushReceivedEvent event) {
        EventBusHelper.removeStickyEvent(event);
        NotificationMsg messageMo = event.getNotificationMsg();
        // Requires a non-empty id. Detail mode "1" builds the news URL from it, "2" uses the
        // message's detail URL as given, "4" opens the H5 detail, and any other mode is ignored.
        if (messageMo != null && !TextUtils.isEmpty(messageMo.getId())) {
            if ("1".equals(messageMo.getDetail_mode())) {
                if (!TextUtils.isEmpty(messageMo.getId())) {
                    NewsDetailActivity.startWithUrl(this, messageMo.getId(), null,
                            Urls.buildNewsUrl(messageMo.getId()));
                }
            } else if ("2".equals(messageMo.getDetail_mode())) {
                NewsDetailActivity.startWithUrl(this, messageMo.getId(), null,
                        messageMo.getDetail_url());
            } else if ("4".equals(messageMo.getDetail_mode())) {
                ActivityH5NewsDetail.startWithTitle(this, messageMo.getId(), "", "");
            }
        }
    }

    /**
     * 用户登录/退出，上报用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(LoginStatusChangedEvent event) {
        // uploadUserRecord posts only when logged in, so a logout event sends nothing.
        uploadUserRecord();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(NightModeChangedEvent event) {
        // Any exception while applying the mode is caught and ignored.
        try {
            if (event.isNightMode()) {
                AppApplication.getInstance().applyNightMode(this);
            } else {
                AppApplication.getInstance().applyDayMode(this);
            }
        } catch (Exception ex) {
        }
    }
}
