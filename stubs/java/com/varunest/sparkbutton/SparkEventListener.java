// Stand-in for SparkButton's SparkEventListener (com.varunest.sparkbutton, not served).
package com.varunest.sparkbutton;

import android.widget.ImageView;

public interface SparkEventListener {
    /** The button was tapped; buttonState is its new checked state. */
    void onEvent(ImageView button, boolean buttonState);

    /** The tap's animation ended (also told on unchecking, which has no animation). */
    void onEventAnimationEnd(ImageView button, boolean buttonState);

    /** The tap's animation started. */
    void onEventAnimationStart(ImageView button, boolean buttonState);
}
