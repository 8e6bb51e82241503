/*
 * Shows a web page in an X5WebViewFragment, with title, URL, share fields and page type carried as
 * intent extras that are read back from the intent whenever needed. initData builds the page bean
 * from those extras, reuses a fragment restored into the container or adds a new one, preloads the
 * share thumbnail and shows the share icon only when "show_share" is true. Back and home presses
 * first let the fragment step back inside the page, and the share icon shares the launch data or,
 * after in-page navigation, the page currently shown.
 */
package com.sellano.cfw.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.api.Urls;
import app.common.ImageLoader;
import app.common.ShareHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.local.H5PageBean;
import com.sellano.cfw.ui.base.BaseShareTitleActivity;
import com.sellano.cfw.ui.common.fragment.X5WebViewFragment;

public class H5X5Activity extends BaseShareTitleActivity {

    /**
     * Opens a page without share extras, so "show_share" defaults to false and the share icon
     * stays hidden.
     */
    public static void startWithTitle(Context context, String title, String url) {
        context.startActivity(new Intent(context, H5X5Activity.class)
                .putExtra("page_title", title)
                .putExtra("page_url", url));
    }

    /**
     * The path is passed through Urls.withVersion before it is stored, and the page type is set to
     * 11. startWithShareInfo takes the URL as given and leaves the page type at its default of 0.
     */
    public static void startWithRemoteUrl(Context context, String title, String urlPath, String shareTitle,
                             String summary, String imgUrl, boolean share) {
        context.startActivity(new Intent(context, H5X5Activity.class)
                .putExtra("page_title", title)
                .putExtra("page_url", Urls.withVersion(urlPath))
                .putExtra("share_title", shareTitle)
                .putExtra("share_summary", summary)
                .putExtra("thumb_img", imgUrl)
                .putExtra("show_share", share)
                .putExtra("url_page_type", 11));
    }

    public static void startWithShareInfo(Context context, String title, String url, String shareTitle, String summary, String imgUrl, boolean share) {
        context.startActivity(new Intent(context, H5X5Activity.class)
                .putExtra("page_title", title)
                .putExtra("page_url", url)
                .putExtra("share_title", shareTitle)
                .putExtra("share_summary", summary)
                .putExtra("show_share", share)
                .putExtra("thumb_img", imgUrl));
    }

    @BindView(R.id.ivFunction)
    ImageView ivFunction;

    /**
     * Set in initData, either found in the container after a restore or newly created; null before
     * that.
     */
    private X5WebViewFragment fragment;

    @OnClick({R.id.ivFunction})
    protected void bindClickEvent(View v) {
        switch (v.getId()) {
            case R.id.ivFunction:
                try {
                    // On the first page the launch data is shared; once the user has navigated
                    // elsewhere, the current URL and page title are shared instead, with no
                    // summary or image.
                    if (fragment == null || fragment.isAtHomePage()) {
                        // The title falls back from "share_title" to "page_title" to the page's
                        // own title, and finally to the app name when all are empty.
                        String shareTitle = getIntent().getStringExtra("share_title");
                        if (TextUtils.isEmpty(shareTitle)) {
                            shareTitle = getIntent().getStringExtra("page_title");
                            if (TextUtils.isEmpty(shareTitle)) {
                                shareTitle = fragment.getPageTitle();
                            }
                        }
                        showShareDialog(ShareHelper.createWebShare(TextUtils.isEmpty(shareTitle) ? TextFormatter.getAppName() : shareTitle,
                                getIntent().getStringExtra("share_summary"),
                                getIntent().getStringExtra("page_url"),
                                getIntent().getStringExtra("thumb_img")));
                    } else {
                        String title = fragment.getPageTitle();
                        showShareDialog(ShareHelper.createWebShare(TextUtils.isEmpty(title) ? TextFormatter.getAppName() : title,
                                null, fragment.getCurrentUrl(), null));
                    }
                } catch (Exception ignored) {
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // goBackInPage returning true means the press was used inside the page; only otherwise, or
        // with no fragment yet, does the activity handle back itself.
        if (fragment == null || !fragment.goBackInPage()) {
            super.onBackPressed();
        }
    }

    @Override
    protected String getPageTitle() {
        return getIntent().getStringExtra("page_title");
    }

    @Override
    protected void onHomeClicked() {
        // Same rule as back: the home button only leaves the screen when the page cannot step
        // back.
        if (fragment == null || !fragment.goBackInPage()) super.onHomeClicked();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        H5PageBean pageBean = new H5PageBean(getIntent().getStringExtra("page_title"),
                getIntent().getStringExtra("page_url"));
        // Pages from startWithRemoteUrl carry type 11; the other starters leave the extra out, so
        // 0 applies.
        pageBean.setPageType(getIntent().getIntExtra("url_page_type", 0));
        if (savedInstanceState != null) {
            // After a restore the fragment manager already holds the old fragment; reusing it
            // avoids adding a second one on top.
            fragment = (X5WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
        }
        if (fragment == null) {
            fragment = X5WebViewFragment.newInstance(pageBean);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.flFragmentContainer, fragment);
            transaction.commit();
        }
        // Fetches the share thumbnail ahead of the share dialog that uses it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("thumb_img"))) {
            ImageLoader.preloadBitmap(this, getIntent().getStringExtra("thumb_img"));
        }
        if (getIntent().getBooleanExtra("show_share", false)) {
            ivFunction.setImageResource(R.drawable.ic_share_black);
            ivFunction.setVisibility(View.VISIBLE);
        } else {
            ivFunction.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_x5;
    }

}
