package com.sellano.cfw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame holding a PDF page; after its first layout it takes the full width and a fixed height.
 */
public class CommonPdfView extends FrameLayout {

    public CommonPdfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This listener is attached per instance and given this view, so sizing runs once the view
        // has been laid out.
        getViewTreeObserver().addOnGlobalLayoutListener(new FixedHeightLayoutListener(this));
    }
}
