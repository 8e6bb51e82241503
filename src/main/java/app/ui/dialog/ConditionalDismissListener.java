/*
 * Confirm handler that dismisses the dialog only when flag is set, then passes the click to the
 * optional listener. With flag false, the dialog stays open after the callback.
 */
package app.ui.dialog;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class ConditionalDismissListener implements View.OnClickListener {
    final boolean flag;
    final MaterialDialog dialog;
    final View.OnClickListener listener;

    ConditionalDismissListener(boolean flag, MaterialDialog dialog, View.OnClickListener listener) {
        this.flag = flag;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (flag) {
            dialog.dismiss();
        }
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
