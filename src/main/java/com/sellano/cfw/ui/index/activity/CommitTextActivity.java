/*
 * Bottom-sheet style text editor that posts one of three kinds of text, chosen by the page_type
 * extra. Type 1 adds a live question for data_id, type 2 posts a new Q&A question, and type 3
 * posts an answer to question data_id with the reply_id extra. getPageTitle reads the type and
 * sets the button text, hint, length filter and title. initData reads data_id, starts with the
 * submit button disabled, attaches CommitTextWatcher and focuses the input. Each submit is skipped
 * while isNotDisposed reports the stored disposable as live.
 */
package com.sellano.cfw.ui.index.activity;

import android.app.Activity;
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

import app.api.ApiClient;
import app.common.RxSchedulers;
import app.ui.RecyclerViewHelper;
import io.reactivex.disposables.Disposable;

public class CommitTextActivity extends BaseWithTitleActivity {
    private final int minLength = 5;
    @BindView(R.id.etInputContent)
    EditText etInputContent;
    int pageType;
    /**
     * Limit is 49 for types 1 and 2; getPageTitle raises it to 300 for type 3 before it builds the
     * filter.
     */
    private int maxLength = 49;
    Disposable disposable;
    @BindView(R.id.tvQuestionTitle)
    TextView tvQuestionTitle;
    @BindView(R.id.tvFunction)
    TextView tvFunction;

    @OnClick({R.id.tvCancel, R.id.tvFunction})
    protected void bindClickEvent(View view) {
        int id = view.getId();
        // Cancel finishes the page, and the function button dispatches on pageType; a tap with any
        // other type does nothing.
        if (id != R.id.tvCancel) {
            if (id == R.id.tvFunction) {
                switch (pageType) {
                    case 1:
                        // For type 1, dataId is sent as the live id.
                        submitReply(dataId, TextFormatter.getTrimmedText(etInputContent));
                        return;
                    case 2:
                        askQuestion(TextFormatter.getTrimmedText(etInputContent), null);
                        return;
                    case 3:
                        // reply_id comes from the intent and is null when AnswerQuestionRunnable
                        // starts this page.
                        submitAnswer(dataId, getIntent().getStringExtra("reply_id"), TextFormatter.getTrimmedText(etInputContent));
                        return;
                    default:
                        return;
                }
            }
            return;
        }
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Mirrors the in_from_bottom enter animation set by start and startWithReply, so the page
        // slides back down.
        overridePendingTransition(R.anim.nothing, R.anim.out_from_bottom);
    }

    String dataId;

    @Override
    protected String getPageTitle() {
        // pageType is set here, so the click dispatch depends on this method having run; an
        // unknown type gets an empty title and no input filter.
        pageType = getIntent().getIntExtra("page_type", 0);
        switch (pageType) {
            case 1:
                tvFunction.setText(getString(R.string.text_release));
                // The hint shows the range 5 to maxLength, here 5 to 49.
                etInputContent.setHint(getString(R.string.text_input_question_format, new Object[]{Integer.valueOf(5), Integer.valueOf(maxLength)}));
                etInputContent.setFilters(RecyclerViewHelper.createLengthFilters(maxLength, getString(R.string.text_tip_question_format_out_of_length, new Object[]{Integer.valueOf(5), Integer.valueOf(maxLength)}), this));
                return getString(R.string.text_let_me_ask);
            case 2:
                tvFunction.setText(getString(R.string.text_release));
                etInputContent.setHint(getString(R.string.text_input_question_format, new Object[]{Integer.valueOf(5), Integer.valueOf(maxLength)}));
                etInputContent.setFilters(RecyclerViewHelper.createLengthFilters(maxLength, getString(R.string.text_tip_question_format_out_of_length, new Object[]{Integer.valueOf(5), Integer.valueOf(maxLength)}), this));
                return getString(R.string.text_let_me_ask);
            case 3:
                // Raised before the filter and its message are built, so both use 300.
                maxLength = 300;
                tvFunction.setText(getString(R.string.text_release));
                etInputContent.setHint(R.string.text_input_answer_format_new);
                etInputContent.setFilters(RecyclerViewHelper.createLengthFilters(maxLength, getString(R.string.text_tip_reply_format_out_of_length, new Object[]{Integer.valueOf(maxLength)}), this));
                // The question title is shown only when answering.
                tvQuestionTitle.setText(getIntent().getStringExtra("question_title"));
                tvQuestionTitle.setVisibility(View.VISIBLE);
                return getString(R.string.text_let_me_answer);
            default:
                return "";
        }
    }

    private void askQuestion(String content, String label) {
        // Skips the request while the stored disposable is live, so repeated taps don't post
        // twice.
        if (!isNotDisposed(disposable)) {
            ApiClient.getService().postQa(content, label).compose(RxSchedulers.ioToMain()).subscribe(new CommitTextQuestionObserver(this));
        }
    }

    /**
     * The caller gets a result back through requestCode; startWithReply starts without asking
     * for a result.
     */
    public static void start(Activity activity, int pageType, String dataId, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CommitTextActivity.class).putExtra("page_type", pageType).putExtra("data_id", dataId), requestCode);
        activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.nothing);
    }

    public static void startWithReply(Activity activity, int pageType, String dataId, String replyId, String questionTitle) {
        activity.startActivity(new Intent(activity, CommitTextActivity.class).putExtra("page_type", pageType).putExtra("data_id", dataId).putExtra("reply_id", replyId).putExtra("question_title", questionTitle));
        activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.nothing);
    }

    @Override
    protected void initData(Bundle bundle) {
        // The null default from getStringExtra is passed on unchanged when data_id is absent.
        dataId = getIntent().getStringExtra("data_id");
        tvFunction.setEnabled(false);
        etInputContent.addTextChangedListener(new CommitTextWatcher(this));
        etInputContent.requestFocus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_text;
    }

    @Override
    protected boolean showHomeAsUp() {
        return false;
    }

    private void submitReply(String liveId, String question) {
        if (!isNotDisposed(disposable)) {
            ApiClient.getService().addLiveQuestion(liveId, question).compose(RxSchedulers.ioToMain()).subscribe(new CommitTextLiveQuestionObserver(this));
        }
    }

    private void submitAnswer(String qaId, String replyId, String content) {
        if (!isNotDisposed(disposable)) {
            ApiClient.getService().postQaReplyComment(qaId, replyId, content).compose(RxSchedulers.ioToMain()).subscribe(new CommitTextAnswerObserver(this));
        }
    }
}
