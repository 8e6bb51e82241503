// Stand-in for SparkButton (com.varunest.sparkbutton, not served): an image that toggles checked (shown as selected, so a selector src swaps the icon) on tap, pops, and tells its listener.
package com.varunest.sparkbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SparkButton extends ImageView {
    private boolean checked;
    private SparkEventListener listener;

    public SparkButton(Context context) {
        this(context, null);
    }

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            setChecked(!checked);
            if (listener != null) listener.onEvent(this, checked);
            if (checked) {
                if (listener != null) listener.onEventAnimationStart(this, true);
                setScaleX(0.6f);
                setScaleY(0.6f);
                animate().scaleX(1f).scaleY(1f).setDuration(300).start();
            }
            // Called at once, while the 300 ms pop still runs; SparkButton calls it when the
            // animation ends.
            if (listener != null) listener.onEventAnimationEnd(this, checked);
        });
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
    }

    public void setEventListener(SparkEventListener listener) {
        this.listener = listener;
    }
}
