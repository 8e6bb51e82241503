/*
 * Account management screen that opens either the password update screen or the account write-off
 * flow, chosen by the id of the tapped view. Each time the screen starts, the password row's label
 * is chosen from the session profile, so the wording stays current after returning from another
 * screen.
 */
package com.sellano.cfw.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.base.BaseSignOutTitleActivity;

import app.common.UserSession;

public class AccountManagerActivity extends BaseSignOutTitleActivity {
    @BindView(R.id.tvUpdatePwd)
    TextView tvUpdatePwd;

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountManagerActivity.class);
        context.startActivity(intent);
    }

    /**
     * Runs on every start, not only the first, so a password set on a screen opened from here
     * changes the label on return.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // A profile with no password gets set-password wording; every other profile gets
        // update-password wording.
        if (UserSession.getUserProfile().isPasswordUnset()) {
            tvUpdatePwd.setText(R.string.text_set_password);
        } else {
            tvUpdatePwd.setText(R.string.text_update_password);
        }
    }

    @OnClick({R.id.tvWritenOffAccount, R.id.llChangePWD})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvWritenOffAccount:
                AccountWriteOffActivity.start(this);
                break;
            case R.id.llChangePWD:
                UpdatePwdActivity.start(this);
                break;

        }
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.text_account_manager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_manager;
    }

    /**
     * Nothing to load here; the only dynamic text is set in onStart.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
