/*
 * Nested scroll view that can hand touches to an inner fragment container instead of scrolling
 * itself. The container is found by id once inflation finishes, and the public flags and app bar
 * state are set from outside. Events are diverted only when pdfDispatchEnabled is true and the
 * container exists.
 */
package com.sellano.cfw.ui.caifuhao;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.sellano.acfw.R;
import com.sellano.cfw.module.interf.AppBarLayoutStateChangedListener;

public class MyNestedScrollViewWithPDF extends NestedScrollView {

    public boolean pdfDispatchEnabled;// 是否把触摸事件分发给fragment容器
    private ViewGroup fragmentContainer;
    public boolean isPdfAttached;
    public boolean hasPdfContent;
    public AppBarLayoutStateChangedListener.State appBarState;
    private float touchStartY;

    public MyNestedScrollViewWithPDF(Context context) {
        super(context);
    }

    public MyNestedScrollViewWithPDF(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public MyNestedScrollViewWithPDF(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * dispatch touch event to {@link #fragmentContainer} on multi-touch, on swiping down while the app bar
     * is expanded, or on swiping up while it is collapsed
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (pdfDispatchEnabled && fragmentContainer != null) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // The start Y is reset on each down, so later events compare against the current
                // gesture. For example, a start of 200 and a current 260 counts as a downward
                // swipe.
                touchStartY = ev.getY();
            }
            if (ev.getPointerCount() > 1) {
                fragmentContainer.dispatchTouchEvent(ev);
                return true;
            }
            if (touchStartY < ev.getY() && appBarState == AppBarLayoutStateChangedListener.State.EXPANDED) {//down
                fragmentContainer.dispatchTouchEvent(ev);
                return true;
            }
            if (touchStartY > ev.getY() && appBarState == AppBarLayoutStateChangedListener.State.COLLAPSED) {//up
                fragmentContainer.dispatchTouchEvent(ev);
                return true;
            }
        }
        // All other cases, such as a one-finger swipe against the app bar state or any other
        // state, scroll normally.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        fragmentContainer = (ViewGroup) findViewById(R.id.flFragmentContainer);
    }
}
