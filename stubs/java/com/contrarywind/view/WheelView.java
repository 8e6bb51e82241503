// Stand-in for Android-PickerView's WheelView (com.contrarywind.view, not served for the support library): draws its items around a centre line, scrolls by drag, settles on the nearest item (or the tapped one) and reports it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Draws its items as flat, evenly spaced rows, while the library's WheelView bends them round a
 * cylinder.
 */
public class WheelView extends View {
    public enum DividerType { FILL, WRAP }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private DividerType dividerType = DividerType.FILL;
    private String label;
    private int current, visible = 7, colorOut = 0xffa8a8a8, colorCenter = 0xff2a2a2a, dividerColor = 0xffd5d5d5, xOffset;
    private float pos, spacing = 1.6f, downY, lastY;
    private boolean cyclic, alphaGradient, options;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return paint.getTextSize() * spacing;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        current = index;
        pos = index;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Options wheels write the label after every item; otherwise only after the centre one. */
    public void setIsOptions(boolean options) {
        this.options = options;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
    }

    public void setTypeface(Typeface font) {
        paint.setTypeface(font);
        invalidate();
    }

    public void setTextXOffset(int offset) {
        xOffset = offset;
        invalidate();
    }

    public void setTextColorOut(int color) {
        colorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        colorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    /** Fades items out towards the edges. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        spacing = multiplier;
        requestLayout();
    }

    /** An even count is rounded up so that one item sits in the middle. */
    public void setItemsVisibleCount(int count) {
        visible = count | 1;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize((int) (itemHeight() * visible), heightSpec));
    }

    private String text(int index, boolean center) {
        String s = String.valueOf(adapter.getItem(index));
        return label != null && (options || center) ? s + label : s;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = itemHeight(), cy = getHeight() / 2f, cx = getWidth() / 2f + xOffset;
        paint.setTextAlign(Paint.Align.CENTER);
        float centerWidth = 0;
        for (int i = (int) Math.floor(pos) - visible / 2 - 1; n > 0 && i <= pos + visible / 2 + 1; i++) {
            int index = cyclic ? Math.floorMod(i, n) : i;
            if (index < 0 || index >= n) continue;
            float d = Math.abs(i - pos);
            boolean center = d < 0.5f;
            String s = text(index, center);
            if (center) centerWidth = paint.measureText(s);
            paint.setColor(center ? colorCenter : colorOut);
            if (alphaGradient) paint.setAlpha((int) (255 * Math.max(0, 1 - d / (visible / 2 + 1))));
            canvas.drawText(s, cx, cy + (i - pos) * h - (paint.ascent() + paint.descent()) / 2, paint);
        }
        paint.setColor(dividerColor);
        float pad = paint.getTextSize() / 2, left = dividerType == DividerType.WRAP ? cx - centerWidth / 2 - pad : 0;
        float right = dividerType == DividerType.WRAP ? cx + centerWidth / 2 + pad : getWidth();
        canvas.drawLine(left, cy - h / 2, right, cy - h / 2, paint);
        canvas.drawLine(left, cy + h / 2, right, cy + h / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int n = count();
        if (n == 0) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = e.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                pos -= (e.getY() - lastY) / itemHeight();
                if (!cyclic) pos = Math.max(0, Math.min(n - 1, pos));
                lastY = e.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(e.getY() - downY) < itemHeight() / 4) pos += (e.getY() - getHeight() / 2f) / itemHeight();
                // A release snaps straight to the nearest item and reports it. Unlike the library,
                // the wheel has no fling that keeps it spinning and no eased scroll into place.
                int i = Math.round(pos);
                setCurrentItem(cyclic ? Math.floorMod(i, n) : Math.max(0, Math.min(n - 1, i)));
                if (listener != null) listener.onItemSelected(current);
                break;
        }
        return true;
    }
}
