/*
 * Shows the session user's avatar, nickname and signature, or a login prompt when nobody is logged
 * in. On first visibility it registers for login and profile events, draws from UserSession and,
 * when logged in, fetches the homepage; UserHomeObserver saves the result and redraws. All bound
 * clicks go through bindClickEvent, and most destinations must pass ensureLoggedIn first. The
 * invite row shows a loading dialog and renders an image, which stays in shareBitmap until a
 * share, save or permission result clears it.
 */
package com.sellano.cfw.ui.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.api.Urls;
import app.common.EventBusHelper;
import app.common.ImageLoader;
import app.common.PermissionHelper;
import app.common.RxSchedulers;
import app.common.UserSession;
import app.common.UserSession.UserProfile;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.event.LoginStatusChangedEvent;
import com.sellano.cfw.bean.event.UserInfoChangedEvent;
import com.sellano.cfw.ui.auth.activity.LoginActivity;
import com.sellano.cfw.ui.base.BaseCommonActivity;
import com.sellano.cfw.ui.base.BaseShareActivity;
import com.sellano.cfw.ui.base.BaseStatusBarFragment;
import com.sellano.cfw.ui.caifuhao.activity.ActivityCFHMediaListDetail;
import com.sellano.cfw.ui.main.activity.MainActivity;
import com.sellano.cfw.ui.mine.activity.MsgPushActivity;
import com.sellano.cfw.ui.mine.activity.MyCollectActivity;
import com.sellano.cfw.ui.mine.activity.MyCommentActivity;
import com.sellano.cfw.ui.mine.activity.MyQaActivity;
import com.sellano.cfw.ui.mine.activity.SettingsActivity;
import com.sellano.cfw.ui.mine.activity.UserEditActivity;
import com.sellano.cfw.ui.mine.activity.UserFeedbackActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainMineFragment extends BaseStatusBarFragment {

    @BindView(R.id.ivUserHeader)
    RoundedImageView ivUserHeader;
    @BindView(R.id.tvUserNickname)
    TextView tvUserNickname;
    @BindView(R.id.tvUserDesc)
    TextView tvUserDesc;
    @BindView(R.id.llInviteCode)
    LinearLayout llInviteCode;
    @BindView(R.id.viewInviteCode)
    View viewInviteCode;

    /**
     * SaveBitmapObserver.track sets saveDisposable, and MineCancelListener removes it.
     * UserHomeObserver.track sets userInfoDisposable, and loadUserHome checks it.
     */
    Disposable saveDisposable, userInfoDisposable;

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
    }

    public static MainMineFragment newInstance() {
        return new MainMineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_mine;
    }


    /**
     * This runs on first visibility, on login or profile events, and after a homepage fetch. When
     * logged out, the invite row and its companion view are hidden; because a GONE view gets no
     * clicks, the invite branch in bindClickEvent is never reached without a login.
     */
    final void updateUserView() {
        if (UserSession.isLoggedIn()) {
            UserProfile userProfile = UserSession.getUserProfile();
            ImageLoader.loadUserHeader(getContext(), userProfile.getAvatarUrl(), ivUserHeader);
            tvUserNickname.setText(userProfile.getNickname());
            tvUserDesc.setText(userProfile.getSignature());
            llInviteCode.setVisibility(View.VISIBLE);
            viewInviteCode.setVisibility(View.VISIBLE);
        } else {
            ImageLoader.loadUserHeader(getContext(), null, ivUserHeader);
            tvUserNickname.setText(R.string.text_login_register_now);
            tvUserDesc.setText(R.string.text_login_register_now_desc);
            llInviteCode.setVisibility(View.GONE);
            viewInviteCode.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the user is logged in. Otherwise it opens LoginActivity, if an activity is
     * still attached, and returns false so the caller skips its destination.
     */
    private boolean ensureLoggedIn() {
        if (UserSession.isLoggedIn())
            return true;
        if (getActivity() != null)
            LoginActivity.start(getActivity());
        return false;
    }

    private void loadUserHome() {
        if (UserSession.isLoggedIn()) {
            // No new request is sent while isNotDisposed reports on the disposable stored by the
            // previous UserHomeObserver.
            if (isNotDisposed(userInfoDisposable)) return;
            ApiClient.getService().getUserHomepage().compose(RxSchedulers.ioToMain())
                    .subscribe(new UserHomeObserver(this));
        }
    }

    @OnClick({R.id.ivNext, R.id.llInviteCode, R.id.ivUserHeader, R.id.llUserInfo, R.id.llUserFollow, R.id.llUserComment,
            R.id.llUserQa, R.id.llUserCollect, R.id.llMsgPush, R.id.llSettings, R.id.llUserFeedback})
    public void bindClickEvent(View view) {
        // The click is ignored when there is no context, since every branch needs one to start an
        // activity. The avatar, ivNext and the user-info row share the first branch.
        if (getContext() != null)
            switch (view.getId()) {
                case R.id.ivUserHeader:
                case R.id.ivNext:
                case R.id.llUserInfo: {
                    if (ensureLoggedIn()) {
                        UserEditActivity.start(getContext());
                    }
                    break;
                }
                case R.id.llInviteCode: {
                    // There is no login check here because updateUserView hides this row for
                    // logged-out users. An empty invite code makes the click do nothing.
                    if (!TextUtils.isEmpty(UserSession.getUserProfile().getInviteCode()))
                        shareInviteCode(UserSession.getUserProfile().getInviteCode());
                    break;
                }
                case R.id.llUserFollow: {
                    if (ensureLoggedIn()) {
                        ActivityCFHMediaListDetail.start(getContext(), "column", 0, 5);
                    }
                    break;
                }
                case R.id.llUserComment: {
                    if (ensureLoggedIn()) {
                        MyCommentActivity.start(getContext());
                    }
                    break;
                }
                case R.id.llUserQa: {
                    if (ensureLoggedIn()) {
                        MyQaActivity.start(getContext());
                    }
                    break;
                }
                case R.id.llUserCollect: {
                    if (ensureLoggedIn()) {
                        MyCollectActivity.start(getContext());
                    }
                    break;
                }
                // Push, feedback and settings open without calling ensureLoggedIn.
                case R.id.llMsgPush: {
                    MsgPushActivity.start(getContext());
                    break;
                }
                case R.id.llUserFeedback: {
                    UserFeedbackActivity.start(getContext());
                    break;
                }
                case R.id.llSettings: {
                    SettingsActivity.start(getContext());
                    break;
                }
            }
    }

    @Override
    protected void setStatusBarPadding(int statusBarHeight) {

    }

    /**
     * Registers for events here (onDestroyView undoes it), draws from the session at once, then
     * refreshes from the server.
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        EventBusHelper.registerIfNotRegistered(this);
        updateUserView();
        loadUserHome();
    }

    /**
     * dismissLoading closes any invite-render loading dialog together with the view.
     */
    @Override
    public void onDestroyView() {
        dismissLoading();
        EventBusHelper.unregisterIfRegistered(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(LoginStatusChangedEvent event) {
        updateUserView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(UserInfoChangedEvent event) {
        updateUserView();
    }

    /**
     * Holds the last rendered invite image. SaveBitmapObserver sets it, and SaveImageCallback or
     * onPermissionResult clears it; onPermissionResult saves it only while it is still non-null.
     */
    Bitmap shareBitmap;

    /**
     * Cancelling the loading dialog removes saveDisposable, which abandons the render.
     */
    private void shareInviteCode(String inviteCode) {
        showLoading(new MineCancelListener(this));
        createInviteImage(Urls.buildInviteUrl(inviteCode));
    }


    private void createInviteImage(String code) {
        // Emits one empty string so that InviteImageFunction renders once, and SaveBitmapObserver
        // receives the bitmap. Here code is the full invite URL.
        io.reactivex.Observable.just("").map(new InviteImageFunction(this, code))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SaveBitmapObserver(this));
    }


    /**
     * If permission is granted, the kept image is saved through a BaseShareActivity host, with a
     * toast on success. If denied, the result goes to PermissionHelper, but only under
     * MainActivity. In both cases the bitmap is dropped afterwards.
     */
    public void onPermissionResult(int requestCode, List<String> results, boolean granted) {
        if (granted) {//granted
            if (shareBitmap != null && getActivity() instanceof BaseShareActivity && ((BaseShareActivity) getActivity()).saveImageToGallery(shareBitmap)) {
                showToast(R.string.msg_save_to_system_gallery);
            }
        } else {//denied
            if (getActivity() instanceof MainActivity)
                PermissionHelper.handleImagePermissionsDenied((BaseCommonActivity) getActivity(), requestCode, results);
        }
        shareBitmap = null;
    }
}
