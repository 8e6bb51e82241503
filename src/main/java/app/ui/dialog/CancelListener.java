/*
 * Click handler that calls cancel() on the dialog, so the dialog's cancel listener runs as well as
 * closing it.
 */
package app.ui.dialog;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class CancelListener implements View.OnClickListener {
    final MaterialDialog dialog;

    CancelListener(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
