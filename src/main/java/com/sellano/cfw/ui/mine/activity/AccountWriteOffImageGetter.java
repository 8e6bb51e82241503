/*
 * Supplies inline images to Html text: each source string is read as a drawable resource id, and
 * the image is scaled to the line height of the activity's content view.
 */
package com.sellano.cfw.ui.mine.activity;

import android.graphics.drawable.Drawable;
import android.text.Html;

class AccountWriteOffImageGetter implements Html.ImageGetter {

    final AccountWriteOffActivity activity;

    AccountWriteOffImageGetter(AccountWriteOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable getDrawable(String s) {
        int height = activity.content.getLineHeight();
        // Integer.parseInt throws NumberFormatException when the source is not a decimal integer.
        int id = Integer.parseInt(s);
        Drawable drawable = activity.getResources().getDrawable(id);
        // scale the drawable to the line height, keeping its aspect ratio
        int width = (int) (height * (float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight());
        // A 40x20 drawable at line height 30 gets bounds of 60x30; a computed width of 0 falls
        // back to the intrinsic width.
        drawable.setBounds(0, 0, (width == 0 ? drawable.getIntrinsicWidth() : width), height);
        return drawable;
    }

}
