/*
 * Shows a title with the tag's icon in front of it, embedding the icon as an image span at the
 * start of the text.
 */
package com.sellano.cfw.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import app.api.ApiHelper;

/**
 * Title text with the icon of the news tag (top, hot, exclusive...) in front of it.
 */
public class CustomTagTextView extends AppCompatTextView {

    public CustomTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Tags without an icon show the plain title.
     */
    public void setTagAndTitle(int tag, String title) {
        int icon = ApiHelper.newsTagIcon(tag);
        // An icon id of 0 means the tag has no icon, so no drawable is looked up.
        Drawable drawable = icon == 0 ? null : ContextCompat.getDrawable(getContext(), icon);
        if (drawable == null) {
            setText(title);
            return;
        }
        // An ImageSpan draws with its drawable's bounds, so without this the icon would be drawn
        // empty.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The first space carries the icon and the second gives a gap before the title.
        SpannableStringBuilder text = new SpannableStringBuilder("  ");
        // The span covers only the first char, and being exclusive it doesn't spread onto text
        // added after it.
        text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A null title leaves only the icon and the gap.
        if (title != null) {
            text.append(title);
        }
        setText(text);
    }
}
