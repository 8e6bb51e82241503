package app.common.lib.stats;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;

/**
 * Page statistics sent through Umeng (started only after the privacy policy is agreed).
 */
public class StatisticsHelper {

    public static void recordPage(Context context, String pageName) {
        MobclickAgent.onEvent(context, "page_show", pageName);
    }

    /** A list screen loaded a page; the screen and the rows it shows are recorded. */
    public static void record(Context context, RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Sent as simple class name, colon, item count, e.g. "MainActivity:12"; a list with no
        // adapter reports 0.
        MobclickAgent.onEvent(context, "list_load", context.getClass().getSimpleName() + ":" + (adapter == null ? 0 : adapter.getItemCount()));
    }
}
