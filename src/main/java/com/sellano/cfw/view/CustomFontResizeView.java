/*
 * Lays the levels out evenly along the track when the size changes, and draws the track, the
 * ticks, the labels and the thumb from those positions. Touches go to a gesture detector, and a
 * released drag animates the thumb to the nearest level. The chosen index changes only through
 * moveThumbTo with select set, which then reports the level's scale and index to the listener.
 */
package com.sellano.cfw.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Font size slider with four levels (small, standard, large, extra large). The thumb can be
 * dragged or the track tapped; it always comes to rest on a level.
 */
public class CustomFontResizeView extends View {

    /**
     * scale comes from SCALES and index runs from 0 to 3, in the same order as the labels.
     */
    public interface FontScaleChangeListener {
        void onFontScaleChanged(float scale, int index);
    }

    /**
     * Horizontal extent of the track.
     */
    static class FontSizeRange {
        float startX;
        float endX;
    }

    static class Thumb {
        float x;
        float y;
        float radius;

        float getX() {
            return x;
        }

        boolean contains(float px, float py) {
            // The square of the distance is compared with (2·radius)², so the touch target is
            // twice the drawn radius; with radius 10, a touch 15 px away gives 225 ≤ 400 and
            // counts.
            return (px - x) * (px - x) + (py - y) * (py - y) <= radius * radius * 4;
        }
    }

    /**
     * SCALES, LABELS and fontLevels share indices, so index i means scale SCALES[i] shown as
     * LABELS[i] at fontLevels[i].
     */
    private static final float[] SCALES = {0.9f, 1.0f, 1.1f, 1.2f};
    private static final String[] LABELS = {"小", "标准", "大", "特大"};

    final PointF[] fontLevels = new PointF[SCALES.length];
    final FontSizeRange range = new FontSizeRange();
    final Thumb thumb = new Thumb();
    /**
     * Cleared on up or cancel in onTouchEvent, which is also when the thumb settles on a level.
     */
    boolean isThumbTouched;
    /**
     * Starts at index 1, scale 1.0.
     */
    private int levelIndex = 1;
    private FontScaleChangeListener listener;
    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomFontResizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new FontResizeGestureListener(this));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < fontLevels.length; i++) {
            fontLevels[i] = new PointF();
        }
    }

    public void setOnFontChangeListener(FontScaleChangeListener listener) {
        this.listener = listener;
    }

    /**
     * @param grade 1 to 4, from small to extra large
     */
    public void setSliderGrade(int grade) {
        // Grades outside 1–4 are clamped, so 0 gives index 0 and 7 gives index 3; no listener call
        // is made. Before the first layout all levels sit at x 0, and onSizeChanged puts the thumb
        // back on levelIndex later.
        levelIndex = Math.max(0, Math.min(fontLevels.length - 1, grade - 1));
        thumb.x = fontLevels[levelIndex].x;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        thumb.radius = h / 6f;
        // With w 400, h 90 and no padding, the thumb radius is 15, the track runs from 30 to 370,
        // and the levels fall at 30, 143.3, 256.7 and 370 with y 60.
        range.startX = getPaddingLeft() + h / 3f;
        range.endX = w - getPaddingRight() - h / 3f;
        for (int i = 0; i < fontLevels.length; i++) {
            fontLevels[i].set(range.startX + i * (range.endX - range.startX) / (fontLevels.length - 1), h * 2 / 3f);
        }
        thumb.y = h * 2 / 3f;
        thumb.x = fontLevels[levelIndex].x;
    }

    /**
     * Puts the thumb at x (kept on the track). With select, the level nearest to x becomes the
     * chosen one and a change is reported.
     */
    void moveThumbTo(float x, boolean select) {
        // The thumb never leaves the track, even for a drag past either end.
        thumb.x = Math.max(range.startX, Math.min(range.endX, x));
        if (select) {
            int index = nearestLevel(thumb.x);
            // Drags that stay near the same level report nothing, so the listener hears only real
            // changes.
            if (index != levelIndex) {
                levelIndex = index;
                if (listener != null) {
                    listener.onFontScaleChanged(SCALES[index], index);
                }
            }
        }
    }

    /**
     * Animates the thumb to the level nearest to startX + offset.
     */
    void animateThumbTo(float offset, boolean select) {
        // offset is measured from the track's start, so callers subtract range.startX from
        // absolute x values.
        int index = nearestLevel(range.startX + offset);
        ValueAnimator animator = ValueAnimator.ofFloat(thumb.x, fontLevels[index].x);
        animator.setDuration(150);
        animator.addUpdateListener(new FontResizeAnimatorListener(this, select));
        animator.addListener(new FontResizeAnimationEndListener(this, index));
        animator.start();
    }

    private int nearestLevel(float x) {
        int nearest = 0;
        for (int i = 1; i < fontLevels.length; i++) {
            // The strict < keeps ties on the lower index; at the midpoint 86.7 between 30 and
            // 143.3, level 0 wins.
            if (Math.abs(fontLevels[i].x - x) < Math.abs(fontLevels[nearest].x - x)) {
                nearest = i;
            }
        }
        return nearest;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, and only then is a finished drag settled.
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isThumbTouched) {
            // A drag ends by settling on the nearest level.
            isThumbTouched = false;
            animateThumbTo(thumb.x - range.startX, true);
        }
        // Always returns true so the view keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(0xFF999999);
        paint.setStrokeWidth(2);
        float y = thumb.y;
        canvas.drawLine(range.startX, y, range.endX, y, paint);
        // The label size follows the thumb radius, and labels sit two radii above the track while
        // the ticks span one radius.
        paint.setTextSize(thumb.radius * 1.2f);
        for (int i = 0; i < fontLevels.length; i++) {
            canvas.drawLine(fontLevels[i].x, y - thumb.radius / 2, fontLevels[i].x, y + thumb.radius / 2, paint);
            canvas.drawText(LABELS[i], fontLevels[i].x, y - thumb.radius * 2, paint);
        }
        paint.setColor(0xFFC62828);
        // The thumb is drawn last so it covers the tick beneath it.
        canvas.drawCircle(thumb.x, y, thumb.radius, paint);
    }
}
