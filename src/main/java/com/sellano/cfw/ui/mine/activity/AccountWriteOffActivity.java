/*
 * First step of account write-off: shows a tip text with an inline image and an agreement checkbox
 * that starts unchecked. Pressing the write-off button moves on to the verification screen only
 * when the box is checked; otherwise a toast asks for agreement. The agreement button opens the
 * rule page in a web view titled with the write-off text.
 */
package com.sellano.cfw.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.cfw.ui.base.BaseSignOutTitleActivity;
import com.sellano.cfw.ui.common.activity.H5X5Activity;
import com.ms.banner.R;

import app.api.Urls;

public class AccountWriteOffActivity extends BaseSignOutTitleActivity {

    @BindView(com.sellano.acfw.R.id.ctv_read_agreement)
    CheckBox ctvReadAgreement;
    @BindView(R.id.content)
    TextView content;

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountWriteOffActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected String getPageTitle() {
        return getString(com.sellano.acfw.R.string.text_account_write_off);
    }

    @Override
    protected int getLayoutId() {
        return com.sellano.acfw.R.layout.activity_account_write_off;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Unchecked on every data init, so agreement must be given again each time this screen is
        // opened.
        ctvReadAgreement.setChecked(false);
        // Html.fromHtml hands the img tag's src string to the image getter, which supplies the
        // Drawable shown before the tip text.
        content.setText(Html.fromHtml("<img src='2131231175'/>" + getString(com.sellano.acfw.R.string.text_account_write_off_tip_1), createImageGetter(), null));
    }

    /**
     * Returns a new getter on every call; each getter holds this activity.
     */
    public Html.ImageGetter createImageGetter() {
        return new AccountWriteOffImageGetter(this);
    }

    /**
     * The checkbox state is read only at submit time, so agreement is checked once, when the
     * button is pressed.
     */
    private void submitIfAgreed() {
        if (ctvReadAgreement.isChecked())
            AccountWriteOffMakeVerify.start(this);
        else
            showToast(getString(com.sellano.acfw.R.string.text_account_write_off_agree_tip));
    }


    @OnClick({com.sellano.acfw.R.id.ctv_read_agreement, com.sellano.acfw.R.id.bt_write_off, com.sellano.acfw.R.id.bt_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.sellano.acfw.R.id.bt_write_off:
                submitIfAgreed();
                break;
            case com.sellano.acfw.R.id.bt_agreement:
                H5X5Activity.startWithTitle(this
                        , getString(com.sellano.acfw.R.string.text_account_write_off)
                        , Urls.ruleUrl);
                break;

        }
    }

}
