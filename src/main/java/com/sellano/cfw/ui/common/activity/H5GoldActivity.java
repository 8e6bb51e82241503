/*
 * Runs the news detail screen with its own layout, a GoldWebFragment as page content and always
 * the text title style. It keeps the launch and loading behavior of NewsDetailActivity, but its
 * static starters launch this class, and a title given at launch takes priority over one reported
 * by the page.
 */
package com.sellano.cfw.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.local.H5PageBean;
import com.sellano.cfw.bean.local.NewsPageBean;
import com.sellano.cfw.module.interf.HtmlMetaCallback;
import com.sellano.cfw.ui.base.H5Fragment;
import com.sellano.cfw.ui.common.fragment.GoldWebFragment;

public class H5GoldActivity extends NewsDetailActivity implements HtmlMetaCallback {

    /**
     * Static methods hide rather than override the parent's, so the starters in this class reach
     * this startPage and launch H5GoldActivity; a null bean or empty URL launches nothing.
     */
    public static void startPage(Context context, NewsPageBean pageBean) {
        if (pageBean != null && !TextUtils.isEmpty(pageBean.getUrl())) {
            context.startActivity(new Intent(context, H5GoldActivity.class).putExtra("page_data", pageBean));
        }
    }

    public static void startWithUrl(Context context, String id, String title, String url) {
        startPage(context, new NewsPageBean(id, title, url));
    }

    public static void startWithShareType(Context context, String id, String title, String url, String share) {
        NewsPageBean pageBean = new NewsPageBean(id, title, url);
        if (!TextUtils.isEmpty(share)) {
            // Same mapping as the parent: "1"/"true" gives share type 2, which shows the share
            // icon, "0"/"false" gives 1, and any other text leaves the bean's default.
            if ("1".equalsIgnoreCase(share) || "true".equalsIgnoreCase(share)) {
                pageBean.setShareType(2);
            } else if ("0".equalsIgnoreCase(share) || "false".equalsIgnoreCase(share)) {
                pageBean.setShareType(1);
            }
        }
        startPage(context, pageBean);
    }

    @Override
    public void updateTitle(String title) {
        // The page's own title is used only when no title came with the launch data.
        if (newsPage != null && !TextUtils.isEmpty(newsPage.getTitle())) return;
        setPageTitle(title);
    }

    @Override
    protected void applyTitleStyle(int style) {
        super.applyTitleStyle(1);
    }

    @Override
    protected String getPageTitle() {
        // While newsPage is still null, super reads it from the intent and returns its title.
        if (newsPage != null) {
            return newsPage.getTitle();
        }
        return super.getPageTitle();
    }

    @Override
    protected H5Fragment createContentFragment(H5PageBean pageBean) {
        return GoldWebFragment.newInstance(pageBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_gold;
    }

}
