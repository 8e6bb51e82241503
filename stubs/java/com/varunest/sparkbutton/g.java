// Stand-in for SparkButton's SparkEventListener (com.varunest.sparkbutton, not served), under the shrunk names the code uses.
package com.varunest.sparkbutton;

import android.widget.ImageView;

public interface g {
    /** The button was tapped; buttonState is its new checked state. */
    void a(ImageView button, boolean buttonState);

    /** The tap's animation ended (also told on unchecking, which has no animation). */
    void b(ImageView button, boolean buttonState);

    /** The tap's animation started. */
    void c(ImageView button, boolean buttonState);
}
