// Stand-in for BadgeView's QBadgeView (q.rorbin.badgeview, not served): draws a number badge on a corner of its target view, through the target's overlay.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends Drawable implements Badge {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final android.util.DisplayMetrics dm;
    private View target;
    private int number, textColor = 0xffffffff, gravity = Gravity.TOP | Gravity.END;
    private float offset;
    private boolean exact;

    public QBadgeView(Context context) {
        dm = context.getResources().getDisplayMetrics();
        paint.setTextSize(11 * dm.scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Binds the badge to the view it decorates. */
    public Badge bindTarget(View target) {
        this.target = target;
        target.getOverlay().add(this);
        setBounds(0, 0, target.getWidth(), target.getHeight());
        target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> setBounds(0, 0, r - l, b - t));
        return this;
    }

    private Badge changed() {
        invalidateSelf();
        if (target != null) target.invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        paint.setTextSize(isSpValue ? size * dm.scaledDensity : size);
        return changed();
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textColor = color;
        return changed();
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return changed();
    }

    @Override
    public Badge setExactMode(boolean exact) {
        this.exact = exact;
        return changed();
    }

    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        this.offset = isDpValue ? offset * dm.density : offset;
        return changed();
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        return changed();
    }

    @Override
    public int getBadgeNumber() {
        return number;
    }

    @Override
    public void draw(Canvas canvas) {
        if (number == 0) return;
        String text = number < 0 ? "" : !exact && number > 99 ? "99+" : String.valueOf(number);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float h = number < 0 ? 8 * dm.density : fm.descent - fm.ascent + 2 * dm.density;
        float w = Math.max(h, paint.measureText(text) + h / 2);
        int dir = target.getLayoutDirection();
        int horizontal = Gravity.getAbsoluteGravity(gravity, dir) & Gravity.HORIZONTAL_GRAVITY_MASK, vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        android.graphics.Rect r = getBounds();
        float left = horizontal == Gravity.LEFT ? r.left + offset : horizontal == Gravity.RIGHT ? r.right - offset - w : r.centerX() - w / 2;
        float top = vertical == Gravity.TOP ? r.top + offset : vertical == Gravity.BOTTOM ? r.bottom - offset - h : r.centerY() - h / 2;
        // The badge background colour is fixed in this stub, whereas the library lets callers
        // change it with setBadgeBackgroundColor.
        paint.setColor(0xffe53935);
        canvas.drawRoundRect(new RectF(left, top, left + w, top + h), h / 2, h / 2, paint);
        paint.setColor(textColor);
        canvas.drawText(text, left + w / 2, top + h / 2 - (fm.ascent + fm.descent) / 2, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
