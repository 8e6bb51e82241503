package app.ui.dialog;

import android.content.Context;

public class DensityUtil {

    /**
     * Converts dp to whole pixels at the screen's density, rounding to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds it: 3 dp at density 1.5 is 4.5, which gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
