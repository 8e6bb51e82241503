/*
 * Bottom-anchored, full-width comment box with one text field and a release button. The button
 * starts disabled and a text watcher enables it only while the trimmed text is non-empty; pressing
 * it hands the trimmed text to the callback. The helper listeners reach editText and callback
 * directly, so those fields stay package-visible.
 */
package com.sellano.cfw.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.sellano.acfw.R;

public class LookCommentDialog extends AppCompatDialog {

  public interface LookCommentCallback {

    void onSubmit(String content);

  }

  KeyPreImeEditText editText;
  LookCommentCallback callback;

  public LookCommentDialog(Context context, LookCommentCallback callback) {
    super(context, R.style.LookCommentDialogSoftInputModeStyle);
    this.callback = callback;
  }

  @Override
  public void dismiss() {
    // editText is null until onCreate has run, so dismissing a dialog that was never created skips
    // the keyboard step.
    if (editText != null) {
      final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.
        INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
      }
      // The keyboard is hidden and focus cleared while the field's window token is still valid,
      // before the window goes away.
      editText.clearFocus();
    }
    super.dismiss();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(createContentView());
    // Full width and anchored to the bottom instead of centered.
    final Window window = getWindow();
    if (window != null) {
      window.setGravity(Gravity.BOTTOM);
      final WindowManager.LayoutParams params = window.getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
    }
  }

  private View createContentView() {
    final View content = getLayoutInflater().inflate(R.layout.dialog_look_comment, null);
    editText = content.findViewById(R.id.etValue);
    final Button releaseButton = content.findViewById(R.id.btnRelease);
    releaseButton.setOnClickListener(new LookCommentReleaseListener(this));
    // Disabled at first because the field starts empty.
    releaseButton.setEnabled(false);
    editText.setBackListener(new LookCommentBackListener(this));
    editText.addTextChangedListener(new LookCommentTextWatcher(this, releaseButton));
    // Focus lands on the field when the dialog opens.
    editText.requestFocus();
    return content;
  }
}
