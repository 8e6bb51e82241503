/*
 * Collects feedback text and a contact value and posts both, trimmed, through the feedback API.
 * The submit action is the title bar's tvFunction view, which starts disabled while the content
 * field gets a UserFeedbackTextWatcher; the request result goes to UserFeedbackSubscriber.
 */
package com.sellano.cfw.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.ui.base.BaseWithTitleActivity;

import io.reactivex.disposables.Disposable;

import app.api.ApiClient;
import app.common.RxSchedulers;

/**
 * 用户反馈
 */

public class UserFeedbackActivity extends BaseWithTitleActivity {

    @BindView(R.id.tvFunction)
    TextView tvFunction;

    @BindView(R.id.etFeedbackContent)
    EditText etFeedbackContent; //输入框

    @BindView(R.id.tvFeedbackCount)
    TextView tvFeedbackCount;   //输入字数

    @BindView(R.id.etFeedbackContact)
    EditText etFeedbackContact;

    /**
     * Handle of the running submit request, checked by submitFeedback before a new submission
     * starts.
     */
    Disposable submitDisposable;

    @OnClick(R.id.tvFunction)
    protected void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tvFunction:
                // Both values are read trimmed at click time, so leading and trailing whitespace
                // never reaches the request.
                submitFeedback(TextFormatter.getTrimmedText(etFeedbackContent), TextFormatter.getTrimmedText(etFeedbackContact));
                break;
        }
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.text_user_feedback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_feedback;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UserFeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvFunction.setText(R.string.text_commit);
        tvFunction.setTextColor(TextFormatter.getColorStateList(R.color.selector_accent_gray_text_color));
        // The submit action starts disabled, and the counter starts as 0 over 100.
        tvFunction.setEnabled(false);
        tvFeedbackCount.setText(getString(R.string.text_fractional_number_format, 0, 100));
        etFeedbackContent.addTextChangedListener(new UserFeedbackTextWatcher(this));
        etFeedbackContent.requestFocus();
    }

    private void submitFeedback(String content, String sns) {
        // A new submission is sent only when isNotDisposed returns false for submitDisposable.
        if (!isNotDisposed(submitDisposable)) {
            ApiClient.getService().postFeedback(content, sns)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new UserFeedbackSubscriber(this));
        }
    }
}
