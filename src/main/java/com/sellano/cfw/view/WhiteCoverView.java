/*
 * Paints corner pieces over the view's area, so that whatever lies beneath appears to have rounded
 * corners of radius coverRadius. On each draw it builds two full-size bitmaps, one of quarter
 * circles and one of corner squares. It then composites them in an offscreen layer so that only
 * the parts of each square outside its quarter circle remain, in coverColor.
 */
package com.sellano.cfw.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.ui.dialog.DensityUtil;

public class WhiteCoverView extends View {
    /**
     * White unless setCoverColor is called; a new colour shows on the next draw.
     */
    private int coverColor=Color.WHITE;
    /**
     * SRC_OUT keeps source pixels only where the destination is empty, which cuts the circles out
     * of the squares.
     */
    private PorterDuffXfermode xfermode=new PorterDuffXfermode(
            PorterDuff.Mode.SRC_OUT);
    private int coverRadius;

    public WhiteCoverView(Context context) {
        this(context, null);
    }

    public WhiteCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WhiteCoverView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
        coverRadius= DensityUtil.dp2px(context,2.5f);
    }

    private void initialize() {

    }

    /**
     * 绘制方形的遮罩
     */
    private Bitmap buildSquareCornerMask(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint squarePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        squarePaint.setColor(coverColor);

        // Each square is coverRadius on a side. With a radius of 5 on a 100 by 40 view, the
        // top-left square spans 0..5 on both axes and the bottom-right one spans 95..100 by
        // 35..40.
        canvas.drawRect(new RectF(0, 0,
                        coverRadius, coverRadius),
                squarePaint);

        canvas.drawRect(new RectF(0, getHeight() - coverRadius,
                        coverRadius, getHeight()),
                squarePaint);

        canvas.drawRect(new RectF(getWidth() - coverRadius, 0,
                        getWidth(), coverRadius),
                squarePaint);

        canvas.drawRect(new RectF(getWidth() - coverRadius, getHeight() - coverRadius,
                        getWidth(), getHeight()),
                squarePaint);

        return bitmap;
    }

    /**
     * 绘制圆形遮罩
     */
    private Bitmap buildRoundCornerMask(int w, int h) {
        Bitmap mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);

        Paint roundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        roundPaint.setColor(0xffffcc44);

        // Each box is twice the radius wide, so the quarter circle exactly fills the matching
        // corner square; 180 to 270 degrees is the top-left quarter, centred at (radius, radius).
        canvas.drawArc(new RectF(0, 0,
                coverRadius * 2, coverRadius * 2), 180, 90, true, roundPaint);

        canvas.drawArc(new RectF(0, getHeight() - coverRadius * 2,
                coverRadius * 2, getHeight()), 90, 90, true, roundPaint);

        canvas.drawArc(new RectF(getWidth() - coverRadius * 2, 0,
                getWidth(), coverRadius * 2), 270, 90, true, roundPaint);

        canvas.drawArc(new RectF(getWidth() - coverRadius * 2, getHeight() - coverRadius * 2,
                getWidth(), getHeight()), 0, 90, true, roundPaint);

        return mask;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint xfermodePaint = new Paint();
        xfermodePaint.setFilterBitmap(false);
        xfermodePaint.setStyle(Paint.Style.FILL);

        // The offscreen layer makes SRC_OUT combine the masks only with each other and not with
        // pixels already on the canvas.
        int sc = canvas.saveLayer(0, 0,
                getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        //绘制圆角
        canvas.drawBitmap(buildRoundCornerMask(getWidth(), getHeight()), 0, 0, xfermodePaint);

        //绘制方角
        xfermodePaint.setXfermode(xfermode);
        // Pixels inside the arcs are cleared, and square pixels outside them stay in coverColor.
        canvas.drawBitmap(buildSquareCornerMask(getWidth(), getHeight()), 0, 0, xfermodePaint);
        xfermodePaint.setXfermode(null);

        canvas.restoreToCount(sc);
    }

    public void setCoverColor(int coverColor) {
        this.coverColor = coverColor;
    }
}
