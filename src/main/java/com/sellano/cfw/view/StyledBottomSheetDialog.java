/*
 * A bottom sheet dialog that always opens with the app's BottomSheetDialogStyle theme applied.
 */
package com.sellano.cfw.view;

import android.content.Context;

import com.sellano.acfw.R;

public class StyledBottomSheetDialog extends android.support.design.widget.BottomSheetDialog {

    public StyledBottomSheetDialog(Context context) {
        super(context, R.style.BottomSheetDialogStyle);
    }

}
