/*
 * Click handler that only dismisses the given dialog, with no callback. The info hint dialog's
 * cancel button uses it.
 */
package app.ui.dialog;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class DismissSimpleListener implements View.OnClickListener {
    final MaterialDialog dialog;

    DismissSimpleListener(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
