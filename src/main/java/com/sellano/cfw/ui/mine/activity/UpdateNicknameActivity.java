/*
 * Lets the user edit and save a nickname. start passes the current value in the "old_value" extra,
 * and initData puts it in the field with the cursor at the end. The save tap sends the trimmed
 * text as the only non-null field of an UpdateInfoReq through the API service, and
 * UpdateNicknameObserver handles the reply. The submitted flag links a save attempt to onDestroy,
 * which then posts a user-info-changed event.
 */
package com.sellano.cfw.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class UpdateNicknameActivity extends BaseSignOutTitleActivity {

    @BindView(R.id.et_value)
    EditText etValue;
    @BindView(R.id.tvFunction)
    TextView tvFunction;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    Disposable disposable;
    private String oldValue;
    private boolean submitted;

    private void submitNickname(String newName) {
        // Set before the disposable check, so a tap while an earlier request is still live still
        // counts as a save attempt for onDestroy.
        submitted = true;
        if (isNotDisposed(disposable)) {
            return;
        }

        ApiClient.getService()
                .updateUserInfo(new UpdateInfoReq(newName, null, null, null, null, null))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new UpdateNicknameObserver(this));
    }

    @OnClick({R.id.tvFunction, R.id.iv_clear})
    public void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tvFunction:
                submitNickname(TextFormatter.getTrimmedText(etValue));
                break;
            case R.id.iv_clear:
                // This only empties the field, and the text watcher sees the change like any other
                // edit.
                etValue.setText("");
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Posts only when a save was tried on this screen, whether or not the request went
        // through.
        if (submitted) {
            EventBusHelper.postUserInfoChanged(11);
        }
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.text_nickname);
    }

    public static void start(Activity context, String value, int reqCode) {
        context.startActivityForResult(new Intent(context, UpdateNicknameActivity.class).putExtra("old_value", value), reqCode);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvFunction.setText(getString(R.string.text_save));
        // The watcher is attached before the old value is set, so it also runs for that initial
        // setText.
        etValue.addTextChangedListener(new NicknameTextWatcher(this));
        oldValue = getIntent().getStringExtra("old_value");
        // A null or empty extra leaves the field blank; otherwise the cursor goes to the end of
        // the prefilled text.
        if (!TextUtils.isEmpty(oldValue)) {
            etValue.setText(oldValue);
            etValue.setSelection(etValue.getText().toString().length());
        }

        // Reset after the prefill, so opening the screen and leaving without saving posts nothing.
        submitted = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_nickname;
    }

}
