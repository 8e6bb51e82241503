/*
 * Maps the resize view's selected index to a font_scale preference. It then refreshes
 * TextFormatter's scale and calls the activity's applyFontSize.
 */
package com.sellano.cfw.ui.mine.activity;

import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.view.CustomFontResizeView;
import app.common.PrefsUtil;

class FontSizeResizeListener implements CustomFontResizeView.FontScaleChangeListener {

    final FontSizeActivity activity;

    FontSizeResizeListener(FontSizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFontScaleChanged(float scale, int savedIndex) {
        int val;
        // Index 0 stores 10, index 2 stores 20 and index 3 stores 30; index 1 and any other index
        // store 0.
        switch (savedIndex) {
            case 3:
                val = 30;
                break;
            case 2:
                val = 20;
                break;
            case 0:
                val = 10;
                break;
            case 1:
            default:
                val = 0;
                break;
        }
        PrefsUtil.putInt(activity, "font_scale", val);
        TextFormatter.refreshFontScale();
        activity.applyFontSize();
    }

}
