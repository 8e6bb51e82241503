/*
 * Click handler that dismisses the dialog, then forwards the click to a listener that must be
 * non-null. The privacy confirm dialog's confirm button uses it.
 */
package app.ui.dialog;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class DismissNotifyListener implements View.OnClickListener {
    final MaterialDialog dialog;
    final View.OnClickListener listener;

    DismissNotifyListener(MaterialDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        listener.onClick(v);
    }
}
