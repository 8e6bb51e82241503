package app.core.common.tab;

import android.support.design.widget.TabLayout;

import com.sellano.cfw.view.tablayout.CustomTabLayout;

/**
 * A tab strip listener that also points at the tab it is bound to (getTab gives that tab for its
 * position, null for the others). Implementations that only need the tab keep the selection
 * callbacks of TabSelectListenerDefaults.
 */
public interface TabSelectListener extends TabLayout.OnTabSelectedListener {

    /**
     * Callers must handle null, since only the bound position yields a tab.
     */
    CustomTabLayout.Tab getTab(int position);
}
