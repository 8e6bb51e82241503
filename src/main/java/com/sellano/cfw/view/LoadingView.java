package com.sellano.cfw.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring of dots where a bright dot runs round while the view is shown; hiding the view stops it.
 */
public class LoadingView extends View {
    private static final int DOTS = 8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LoadingViewTicker ticker = new LoadingViewTicker(this);
    int frameIndex;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFC62828);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The dot radius is a fifth of the half size, and the ring is inset by one dot so every
        // dot stays inside the view. A 100x100 view gives dot 10 and ring 40.
        float dot = Math.min(cx, cy) / 5f;
        float radius = Math.min(cx, cy) - dot;
        for (int i = 0; i < DOTS; i++) {
            // The dot of the current frame is opaque; the ones behind it fade.
            int age = ((frameIndex - i) % DOTS + DOTS) % DOTS;
            paint.setAlpha(255 - age * 255 / DOTS);
            double angle = 2 * Math.PI * i / DOTS;
            canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), dot, paint);
        }
        // Each drawn frame schedules the next; a hidden view is not drawn, so the ticking stops.
        removeCallbacks(ticker);
        postDelayed(ticker, 100);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending tick is removed on detach so it stops holding the view.
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
