// Stand-in for SwitchView (com.github.iielse.switchbutton, not served): a drawn on/off switch; a tap asks the listener, which flips it with toggleSwitch.
package com.github.iielse.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The switch flips at once with fixed colours. Unlike the library's SwitchView, toggleSwitch here
 * has no sliding animation and does the same as setOpened.
 */
public class SwitchView extends View {
    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (listener == null) toggleSwitch(!opened);
            else if (opened) listener.toggleToOff(this);
            else listener.toggleToOn(this);
        });
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void toggleSwitch(boolean open) {
        setOpened(open);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * d), widthSpec), resolveSize((int) (30 * d), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(opened ? 0xff4ebb7f : 0xffe3e3e3);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(0xffffffff);
        canvas.drawCircle(opened ? w - r : r, r, r - h / 15, paint);
    }
}
