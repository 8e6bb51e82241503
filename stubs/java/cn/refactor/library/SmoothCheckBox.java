// Stand-in for SmoothCheckBox (cn.refactor.library, not served): a round check box drawn with a tick; a tap toggles it; a change is told to the listener.
package cn.refactor.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SmoothCheckBox extends View {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        // The attribute set goes only to View; the box's own attributes (colours, stroke width,
        // duration) are never read, so the fixed values below always apply, unlike the library,
        // which reads them from the layout.
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
        setOnClickListener(v -> setChecked(!checked, true));
    }

    public boolean isChecked() {
        return checked;
    }

    /** animate pops the box when it turns checked; a change is told to the listener. */
    public void setChecked(boolean checked, boolean animate) {
        boolean changed = this.checked != checked;
        this.checked = checked;
        invalidate();
        if (changed && listener != null) listener.onCheckedChanged(this, checked);
        if (animate && checked) {
            setScaleX(0.7f);
            setScaleY(0.7f);
            animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = (int) (25 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthSpec), resolveSize(size, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = Math.min(getWidth(), getHeight()), r = s / 2;
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(s / 15);
        paint.setColor(checked ? 0xff43b7f0 : 0xffdfdfdf);
        canvas.drawCircle(r, r, r - s / 30, paint);
        if (!checked) return;
        paint.setColor(0xffffffff);
        paint.setStrokeWidth(s / 10);
        canvas.drawLine(s * 0.28f, s * 0.52f, s * 0.44f, s * 0.68f, paint);
        canvas.drawLine(s * 0.44f, s * 0.68f, s * 0.74f, s * 0.36f, paint);
    }
}
