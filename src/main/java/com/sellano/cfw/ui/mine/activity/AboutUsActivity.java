/*
 * Shows an about screen. On data init it first fills the version label from the installed app's
 * version name, then requests about-app info from the API. The request runs through ioToMain
 * before reaching AboutUsObserver, which holds this activity.
 */
package com.sellano.cfw.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.base.BaseWithTitleActivity;

import app.api.ApiClient;
import app.common.RxSchedulers;
import app.ui.dialog.CommonUtils;

public class AboutUsActivity extends BaseWithTitleActivity {

    @BindView(R.id.tvAppVersion)
    TextView tvAppVersion;
    @BindView(R.id.tvWeChat)
    TextView tvWeChat;
    @BindView(R.id.tvWebsite)
    TextView tvWebsite;
    @BindView(R.id.tvBusinessCooperation)
    TextView tvBusinessCooperation;
    @BindView(R.id.tvCompanyAddress)
    TextView tvCompanyAddress;
    @BindView(R.id.tvPostCode)
    TextView tvPostCode;


    /**
     * Launches the screen from any context; the intent carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    /**
     * ioToMain switches delivery to the main thread before AboutUsObserver, which receives this
     * activity, sees the result.
     */
    private void requestAboutInfo() {
        ApiClient.getService().getAboutApp()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new AboutUsObserver(this));
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.text_about);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The version is set locally before the request starts, so it does not wait on the
        // network; for example, a version name of 1.2.0 is substituted into the text_version_info
        // format.
        tvAppVersion.setText(getString(R.string.text_version_info, CommonUtils.getVersionName(this)));
        requestAboutInfo();
    }
}
