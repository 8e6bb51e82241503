/*
 * Click handler that dismisses the dialog, then forwards the click only when a listener is given.
 * A null listener makes it a plain dismiss. The non-register dialog's confirm button uses it.
 */
package app.ui.dialog;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class NullSafeDismissListener implements View.OnClickListener {
    final MaterialDialog dialog;
    final View.OnClickListener listener;

    NullSafeDismissListener(MaterialDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
