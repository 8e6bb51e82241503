package com.sellano.cfw.view;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Toolbar over a collapsing header. While dispatching is on, touches on its empty area pass to the
 * views below it; its own buttons always work.
 */
public class NoClickToolbar extends Toolbar {
    private boolean dispatchTouchEvent = true;

    public NoClickToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDispatchTouchEvent(boolean dispatchTouchEvent) {
        this.dispatchTouchEvent = dispatchTouchEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While dispatching is on, this returns false without calling super and the touch stays
        // unconsumed. Child buttons get touches before this method runs.
        return !dispatchTouchEvent && super.onTouchEvent(ev);
    }
}
