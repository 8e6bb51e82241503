/*
 * Lets the user edit and save a personal profile text, sent as the last argument of UpdateInfoReq
 * with all other fields null and answered by UpdateProfileObserver. The previous text arrives in
 * the "old_value" extra from start and is prefilled in initData. A counter shows the current
 * length against 30. As on the nickname screen, the submitted flag makes onDestroy post a
 * user-info-changed event after any save attempt.
 */
package com.sellano.cfw.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.req.UpdateInfoReq;
import com.sellano.cfw.ui.base.BaseSignOutTitleActivity;

import app.api.ApiClient;
import app.common.EventBusHelper;
import app.common.RxSchedulers;
import io.reactivex.disposables.Disposable;

public class UpdateProfileActivity extends BaseSignOutTitleActivity {

    @BindView(R.id.tvFunction)
    TextView tvFunction;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvContentCount)
    TextView tvContentCount;

    Disposable disposable;
    private String oldValue;
    private boolean submitted;

    private void submitProfile(String profile) {
        // Set even when the disposable check below returns early, so onDestroy still posts.
        submitted = true;
        if (isNotDisposed(disposable)) {
            return;
        }

        ApiClient.getService()
                .updateUserInfo(new UpdateInfoReq(null, null, null, null, null, profile))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new UpdateProfileObserver(this));
    }

    @OnClick(R.id.tvFunction)
    public void bindClickEvent(View view) {
        // Only the save view is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.tvFunction:
                submitProfile(TextFormatter.getTrimmedText(etContent));
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Fires only after a save attempt on this screen, never on a plain visit.
        if (submitted) {
            EventBusHelper.postUserInfoChanged(15);
        }
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.text_personal_profile);
    }

    public static void start(Activity context, String value, int reqCode) {
        context.startActivityForResult(new Intent(context, UpdateProfileActivity.class).putExtra("old_value", value), reqCode);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvFunction.setText(getString(R.string.text_save));
        oldValue = getIntent().getStringExtra("old_value");
        if (!TextUtils.isEmpty(oldValue)) {
            etContent.setText(oldValue);
            etContent.setSelection(etContent.getText().toString().length());
        }
        // The counter is filled by hand here because the watcher is only added afterwards; e.g. a
        // 12-character prefill gives the format arguments 12 and 30.
        tvContentCount.setText(getString(R.string.text_fractional_number_format,
                etContent.getText().length(), 30));

        // Added after the prefill so the setText above does not reach it; from here on every edit
        // goes through UpdateProfileTextWatcher.
        etContent.addTextChangedListener(new UpdateProfileTextWatcher(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_profile;
    }

}
