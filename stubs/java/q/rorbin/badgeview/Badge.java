// Stand-in for BadgeView's Badge (q.rorbin.badgeview, not served).
package q.rorbin.badgeview;

public interface Badge {
    /** Badge text size; sp when isSpValue, else px. */
    Badge setBadgeTextSize(float size, boolean isSpValue);

    /** Badge text colour. */
    Badge setBadgeTextColor(int color);

    /** Corner of the target the badge sits on, as Gravity flags (e.g. TOP|END). */
    Badge setBadgeGravity(int gravity);

    /** Exact mode: false shows numbers above 99 as "99+". */
    Badge setExactMode(boolean exact);

    /** Offset of the badge from its corner; dp when isDpValue, else px. */
    Badge setGravityOffset(float offset, boolean isDpValue);

    /** The number: 0 hides the badge, a negative one shows a plain dot. */
    Badge setBadgeNumber(int number);

    int getBadgeNumber();
}
