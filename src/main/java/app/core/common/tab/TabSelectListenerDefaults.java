package app.core.common.tab;

import com.sellano.cfw.view.tablayout.CustomTabLayout;

/**
 * Default selection callbacks of a TabSelectListener: a bound tab needs no reaction of its own
 * when the selection moves.
 */
public class TabSelectListenerDefaults {

    /**
     * Does nothing, so an implementation can forward its own callback here to keep it empty.
     */
    public static void onTabSelected(TabSelectListener listener, CustomTabLayout.Tab tab) {
    }

    public static void onTabUnselected(TabSelectListener listener, CustomTabLayout.Tab tab) {
    }

    public static void onTabReselected(TabSelectListener listener, CustomTabLayout.Tab tab) {
    }
}
