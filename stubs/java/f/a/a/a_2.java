// Stand-in for BadgeView's Badge (q.rorbin.badgeview, not served), under the shrunk names the code uses.
package f.a.a;

public interface a_2 {
    /** Badge text size; sp when isSpValue, else px. */
    a_2 b(float size, boolean isSpValue);

    /** Badge text colour. */
    a_2 a(int color);

    /** Corner of the target the badge sits on, as Gravity flags (e.g. TOP|END). */
    a_2 b(int gravity);

    /** Exact mode: false shows numbers above 99 as "99+". */
    a_2 a(boolean exact);

    /** Offset of the badge from its corner; dp when isDpValue, else px. */
    a_2 a(float offset, boolean isDpValue);

    /** The number: 0 hides the badge, a negative one shows a plain dot. */
    a_2 setBadgeNumber(int number);

    int getBadgeNumber();
}
