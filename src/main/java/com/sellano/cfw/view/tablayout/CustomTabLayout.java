package com.sellano.cfw.view.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import app.core.common.tab.TabSelectListener;

/**
 * The app's tab strip: a design-library TabLayout that takes the app's tab listeners.
 */
public class CustomTabLayout extends TabLayout {

    /**
     * Widened by the design library, which passes attrs on to TabLayout so the XML tab attributes
     * still apply.
     */
    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Compiles only because TabSelectListener is a TabLayout tab-selected listener; the same
     * listener added twice is added twice.
     */
    public void addTabListener(TabSelectListener listener) {
        addOnTabSelectedListener(listener);
    }
}
