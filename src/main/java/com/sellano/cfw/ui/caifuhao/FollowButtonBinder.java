/*
 * Wires follow buttons and the header views around them in rows or pages. Each longer bindFollow
 * overload puts click listeners on the title and layout views, then hands off to a shorter
 * overload. The shorter overload styles the button, sets its followed or unfollowed look through
 * updateFollowState, and attaches a follow click listener. The button's selected state is what a
 * later tap reads to choose follow or unfollow. The static disposable links
 * FollowButtonClickListener, which reads it, with FollowResultObserver, which writes it.
 */
package com.sellano.cfw.ui.caifuhao;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.req.CFHAccountFollowReq;

import io.reactivex.disposables.Disposable;

public class FollowButtonBinder {

    /**
     * Shared across all buttons: one pending follow request anywhere blocks new taps on every
     * FollowButtonClickListener button.
     */
    static Disposable disposable;

    /**
     * Unlike bindFollow, this also attaches the listener to the follow count view and, when it is
     * non-null, the type view. Because viewTitle already has a listener, the inner bindFollow
     * keeps it instead of replacing it.
     */
    public static void bindFollowWithIntro(String type, Fragment fragment, View viewTitle,
                                  View viewFollowCount, View viewType, String tabId, TextView buttonFollow,
                                  boolean isFollow, CFHAccountFollowReq accountFollowReq) {
        FragmentUserHomeClickListener clickListener = new FragmentUserHomeClickListener(fragment, tabId, type);
        viewTitle.setOnClickListener(clickListener);
        viewFollowCount.setOnClickListener(clickListener);
        if (viewType != null) viewType.setOnClickListener(clickListener);
        bindFollow(type, fragment, viewTitle, tabId, buttonFollow, isFollow, accountFollowReq);
    }

    public static void bindFollow(String type, Fragment fragment, View viewTitle,
                                  View viewLayout, String tabId, TextView buttonFollow,
                                  boolean isFollow, CFHAccountFollowReq accountFollowReq) {
        // The fragment path uses a tap listener here; since viewTitle gets it first, the inner
        // overload's hasOnClickListeners check leaves it in place.
        FragmentUserHomeTapListener tapListener = new FragmentUserHomeTapListener(fragment, tabId, type);
        viewTitle.setOnClickListener(tapListener);
        viewLayout.setOnClickListener(tapListener);
        bindFollow(type, fragment, viewTitle, tabId, buttonFollow, isFollow, accountFollowReq);
    }

    public static void bindFollow(String type, Activity activity, View viewTitle,
                                  View viewLayout, String tabId, TextView buttonFollow, boolean isFollow,
                                  CFHAccountFollowReq accountFollowReq) {

        ActivityUserHomeClickListener clickListener = new ActivityUserHomeClickListener(activity, tabId, type);

        viewTitle.setOnClickListener(clickListener);
        viewLayout.setOnClickListener(clickListener);
        bindFollow(type, activity, viewTitle, tabId, buttonFollow, isFollow, accountFollowReq);
    }

    public static void bindFollow(String type, Fragment fragment, View view,
                                  String tabId, TextView buttonFollow, boolean isFollow,
                                  final CFHAccountFollowReq accountFollowReq) {
        // The activity is taken from the fragment, so the fragment must be attached; getActivity
        // returns null when it is not.
        Activity activity = fragment.getActivity();
        // A listener is set only on a view that has none, so a listener set by a longer overload
        // wins over this default.
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener(new FragmentUserHomeViewListener(fragment, tabId, type));
        }
        buttonFollow.setBackground(activity.getResources().getDrawable(R.drawable.selector_bt_blue_gray));
        updateFollowState(activity, buttonFollow, isFollow);

        buttonFollow.setOnClickListener(new FollowClickListener(activity, accountFollowReq, buttonFollow, fragment));
    }

    public static void bindFollow(String type, Activity activity, View view,
                                  String tabId, TextView buttonFollow, boolean isFollow,
                                  final CFHAccountFollowReq accountFollowReq) {
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener(new ActivityUserHomeTapListener(activity, tabId, type));
        }
        buttonFollow.setBackground(activity.getResources().getDrawable(R.drawable.selector_bt_blue_gray));
        updateFollowState(activity, buttonFollow, isFollow);

        buttonFollow.setOnClickListener(new FollowActivityClickListener(activity, accountFollowReq, buttonFollow));
    }

    /**
     * Binds only the button, with no title view. This is the only overload that uses
     * FollowButtonClickListener, so only its taps are gated by the shared disposable.
     */
    public static void bindFollow(String type, Activity activity, TextView buttonFollow,
                                  boolean isFollow, final CFHAccountFollowReq accountFollowReq) {
        buttonFollow.setBackground(activity.getResources().getDrawable(R.drawable.selector_bt_blue_gray));
        updateFollowState(activity, buttonFollow, isFollow);
        buttonFollow.setOnClickListener(new FollowButtonClickListener(activity, accountFollowReq, buttonFollow));
    }

    /**
     * Selected means followed: true shows the followed text in the muted color, and false shows
     * the follow text in the accent color. FollowRunnable reads this selection to pick unfollow or
     * follow, so the look and the selection must change together.
     */
    public static void updateFollowState(Context context, TextView button, boolean isFollow) {
        if (isFollow) {
            button.setSelected(true);
            button.setText(context.getResources().getString(R.string.bt_cfh_noticed));
            button.setTextColor(context.getResources().getColor(R.color.textColorFifth));
        } else {
            button.setSelected(false);
            button.setText(context.getResources().getString(R.string.bt_cfh_notice));
            button.setTextColor(context.getResources().getColor(R.color.textColorAccent));
        }
    }
}
