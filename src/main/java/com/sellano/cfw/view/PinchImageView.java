package com.sellano.cfw.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

/**
 * Image that can be zoomed (pinch, double tap) up to 4x and panned (drag, fling) while zoomed.
 * The view itself is scaled about its top left corner and moved, so it must sit in a clipping
 * parent.
 */
public class PinchImageView extends AppCompatImageView {
    /**
     * 0: no finger down, 1: one finger (drag), 2: two fingers (pinch).
     */
    int pinchMode;
    ValueAnimator animator;
    OnClickListener onClickListener;
    OnLongClickListener onLongClickListener;
    private final GestureDetector gestureDetector;
    private float lastX, lastY, lastSpan;

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new PinchGestureListener(this));
        // The top-left pivot is what zoom's translation arithmetic and moveBy's bounds assume.
        setPivotX(0);
        setPivotY(0);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Kept in a field instead of being passed to super. onTouchEvent never calls super, so
        // View's own click detection does not run.
        onClickListener = l;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        onLongClickListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pinchMode = 1;
                // Raw coordinates are used because the view itself moves while dragging, so local
                // coordinates would shift under the finger.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                pinchMode = 2;
                // Local span times scale gives the on-screen distance, so the ratio between moves
                // follows the change in finger spread.
                lastSpan = span(event) * getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (pinchMode == 1) {
                    moveBy(event.getRawX() - lastX, event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                } else if (pinchMode == 2 && event.getPointerCount() > 1 && lastSpan > 0) {
                    float span = span(event) * getScaleX();
                    zoom(getScaleX() * span / lastSpan, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    lastSpan = span;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pinchMode = 0;
                break;
        }
        // The detector gets each event after the handling above, for taps, double taps and flings.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private static float span(MotionEvent event) {
        return event.getPointerCount() < 2 ? 0 : (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /**
     * Scales to the given factor keeping the point (px, py) of the image where it is on screen.
     */
    private void zoom(float scale, float px, float py) {
        scale = Math.max(1f, Math.min(4f, scale));
        float old = getScaleX();
        setScaleX(scale);
        setScaleY(scale);
        // Keeps the screen position t + s*p fixed. Going from scale 1 to 2 at px 100 shifts
        // translation by -100, so the point stays at 100.
        setTranslationX(getTranslationX() + (old - scale) * px);
        setTranslationY(getTranslationY() + (old - scale) * py);
        // Re-clamps the edges after scaling, for example when zooming out.
        moveBy(0, 0);
    }

    /**
     * Moves the image, never uncovering the view's own area.
     */
    private void moveBy(float dx, float dy) {
        float scale = getScaleX();
        // Translation ranges from size*(1-scale) to 0; width 500 at 2x allows -500 to 0. At 1x the
        // range is just 0, so an unzoomed drag does nothing.
        setTranslationX(Math.max(getWidth() * (1 - scale), Math.min(0, getTranslationX() + dx)));
        setTranslationY(Math.max(getHeight() * (1 - scale), Math.min(0, getTranslationY() + dy)));
    }

    /**
     * Zooms to 2x around the tapped point, or back to 1x when already zoomed.
     */
    void doubleTapZoom(final float x, final float y) {
        // The target is 1 when zoomed at all, else 2.
        animator = ValueAnimator.ofFloat(getScaleX(), getScaleX() > 1f ? 1f : 2f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                zoom((Float) animation.getAnimatedValue(), x, y);
            }
        });
        animator.start();
    }

    /**
     * Glides on for 300 ms with the fling's velocity (pixels per second), slowing down.
     */
    void fling(final float velocityX, final float velocityY) {
        // The animated value is elapsed seconds, from 0 to 0.3. Each step moves velocity times the
        // time since the last step, so 1000 px/s adds up to 300 px overall.
        animator = ValueAnimator.ofFloat(0f, 0.3f);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private float last;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float time = (Float) animation.getAnimatedValue();
                moveBy(velocityX * (time - last), velocityY * (time - last));
                last = time;
            }
        });
        animator.start();
    }
}
