/*
 * Bottom-anchored, full-width reply box showing the avatar and nickname of the person being
 * answered, a text field, a submit button and a cancel button. The submit button stays disabled
 * until the trimmed text is non-empty and then passes that text to the callback; back and cancel
 * call cancel(), and each dismissal after creation triggers the keyboard helper. When maxLength is
 * positive, MaxLengthInputFilter caps the field and toasts the hint text once there is no room
 * left.
 */
package com.sellano.cfw.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sellano.acfw.R;
import app.common.ImageLoader;

public class QaReplyDialog extends AppCompatDialog {

    public interface QaReplyCallback {
        void onSubmit(String content);
    }

    KeyPreImeEditText editText;
    QaReplyCallback callback;
    private String avatarUrl;
    private String nickname;
    private String maxLengthHint;
    private int maxLength = -1;

    public QaReplyDialog(Context context, String avatarUrl, String nickname, QaReplyCallback callback, int maxLength, int hintId) {
        super(context, R.style.CustomDialogSoftInputModeStyle);
        this.callback = callback;
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
        this.maxLength = maxLength;
        // hintId is resolved at construction, so it must name a string resource.
        this.maxLengthHint = context.getResources().getString(hintId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView(avatarUrl, nickname));
        // Full width and anchored to the bottom instead of centered.
        final Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            final WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        setOnDismissListener(new QaReplyDismissListener(this));
    }

    private View createContentView(String avatarUrl, String nickname) {
        final View content = getLayoutInflater().inflate(R.layout.dialog_qa_question_reply, null);
        ImageLoader.loadUrl(getContext(), avatarUrl, (ImageView) content.findViewById(R.id.ivUserHeader));
        final TextView tvUserNickname = content.findViewById(R.id.tvUserNickname);
        tvUserNickname.setText(nickname);
        editText = content.findViewById(R.id.etValue);
        final TextView okButton = content.findViewById(R.id.tvFunction);
        editText.setBackListener(new QaReplyBackListener(this));
        okButton.setOnClickListener(new QaReplySubmitListener(this));
        final TextView cancelButton = content.findViewById(R.id.tvCancel);
        cancelButton.setOnClickListener(new QaReplyCancelListener(this));
        okButton.setEnabled(false);
        editText.addTextChangedListener(new QaReplyTextWatcher(this, okButton));
        final int maxLength = this.maxLength;
        if (maxLength > 0 && maxLengthHint != null) {
            // setFilters replaces any filters set on the field before, including a length limit
            // from the layout.
            editText.setFilters(new InputFilter[]{new MaxLengthInputFilter(maxLength, maxLengthHint, getContext())});
        }
        editText.requestFocus();
        return content;
    }

    /**
     * editText exists only after onCreate, so this must not be called before the dialog is
     * created.
     */
    public void clearText() {
        editText.setText("");
    }

    public static class MaxLengthInputFilter implements InputFilter {
        private final int maxLength;
        private String toastMessage;
        private Context context;

        public MaxLengthInputFilter(int maxLength, String toastMessage, Context context) {
            this.maxLength = maxLength;
            this.toastMessage = toastMessage;
            this.context = context;
        }

        @Override
        public CharSequence filter(final CharSequence source, final int start, final int end,
                                   final Spanned dest, final int dstart, final int dend) {

            // Room left once the replaced span is removed: maxLength 10, an 8-char field and a
            // pure insert give keep 2.
            int keep = maxLength - (dest.length() - (dend - dstart));
            // No room at all: the whole input is rejected and the hint is toasted; partial
            // truncation below is silent.
            if (keep <= 0) {
                Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                // keep becomes an end index into source; if the cut would fall inside a surrogate
                // pair, the lone high surrogate is dropped, and if nothing remains, as with a
                // single two-char emoji and keep 1, the input is rejected.
                keep += start;
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    keep--;
                    if (keep == start) {
                        return "";
                    }
                }
                return source.subSequence(start, keep);
            }
        }
    }
}
